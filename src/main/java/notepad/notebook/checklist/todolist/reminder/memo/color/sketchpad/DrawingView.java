/*
 * Freehand sketch canvas. A touch grows a live path that onDraw paints over an offscreen bitmap.
 * On lift, the path is drawn into that bitmap, and copies of the path and its paint are pushed
 * onto a history. Undo and redo move the newest entry between that history and an undone list,
 * then wipe the bitmap and replay the history. The bitmap exists only after onSizeChanged, which
 * drawing, undo, redo, clear and getBitmap all need.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class DrawingView extends View {

    //drawing path
    private Path path;
    //drawing and canvas paint
    private Paint drawPaint, canvasPaint;
    //initial color
    private int brushColor = 0xFF660000;
    /**
     * Opacity from 0 to 255; setPaintAlpha and getPaintAlpha convert it to and from percent.
     */
    private int paintAlpha = 255;
    private boolean erase = false;
    /**
     * Kept apart from the stroke bitmap, which stays transparent, so getBitmap can paint it
     * underneath.
     */
    private int backgroundColor = Color.WHITE;
    //canvas
    private Canvas drawCanvas;
    //canvas bitmap
    private Bitmap canvasBitmap;
    //brush size
    private float brushSize;

    /**
     * paths and paintBrushes are parallel lists: index i of one pairs with index i of the other,
     * so every add or remove must touch both.
     */
    private ArrayList<Path> paths = new ArrayList<Path>(); //store old paths
    private ArrayList<Paint> paintBrushes = new ArrayList<Paint>(); //store old paints
    /**
     * Strokes taken off by undo, newest last; only clear empties them, and a new stroke does not.
     */
    private ArrayList<Path> undonePaths = new ArrayList<Path>();
    private ArrayList<Paint> undonePaints = new ArrayList<Paint>();

    /**
     * Width in raw pixels from setPaintStrokeWidth, with no dp conversion.
     */
    private int strokeWidth = 10;
    private int paintColor = 0xFF660000;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void drawPaths(Canvas canvas) {
        // Draw each stored path with its own paint.
        int count = 0;
        for (Path p : paths) {
            canvas.drawPath(p, paintBrushes.get(count));
            ++count;
        }
    }


    /**
     * Round joins and caps keep stroke ends smooth; the width stays at the Paint default until a
     * setter runs.
     */
    private void initPaints() {
        path = new Path();
        //get drawing area setup for interaction
        drawPaint = new Paint();
        canvasPaint = new Paint();

        drawPaint.setColor(brushColor);
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        //view draw setup - path and paint
        canvasPaint = new Paint(Paint.DITHER_FLAG);
    }

    public void redo() {
        if (undonePaths.size() > 0) {
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            paintBrushes.add(undonePaints.remove(undonePaints.size() - 1));
            // CLEAR leaves transparent pixels rather than the background colour, and then the
            // history is replayed over them.
            drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            drawPaths(drawCanvas);
            invalidate();
        }
    }


    public void drawBackground(Canvas canvas) {
        canvas.drawColor(backgroundColor);
    }


    /**
     * Wipes the bitmap to transparent and forgets the strokes, so undo and redo start afresh.
     */
    public void clear() {
        drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        paths.clear();
        paintBrushes.clear();
        undonePaths.clear();
        undonePaints.clear();
        invalidate();
    }

    /**
     * Pixels merged into the bitmap can't be lifted out one stroke at a time, so the bitmap is
     * wiped and every remaining stroke replayed; the cost grows with the history.
     */
    public void undo() {
        if (paths.size() > 0) {
            undonePaths.add(paths.remove(paths.size() - 1));
            undonePaints.add(paintBrushes.remove(paintBrushes.size() - 1));
            drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            drawPaths(drawCanvas);
            invalidate();
        }
    }

    /**
     * The drawing on the background colour, in a new bitmap.
     */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(canvasBitmap.getWidth(), canvasBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Background goes first and strokes second, so areas wiped by the eraser show the
        // background colour instead of transparency.
        drawBackground(canvas);
        canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        return bitmap;
    }

    public int getPaintAlpha() {
        // Example: alpha 128 gives 128 / 255 * 100 = 50.2, rounded to 50.
        return Math.round((float) paintAlpha / 255 * 100);
    }

    //draw view
    @Override
    protected void onDraw(Canvas canvas) {
        // The bitmap of finished strokes, then the stroke in progress on top.
        canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        canvas.drawPath(path, drawPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change makes a new, fully transparent bitmap and the canvas that commits
        // strokes into it.
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
    }

    //respond to touch interaction
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        //respond to down, move and up events
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(touchX, touchY);
                // On lift the stroke is committed to the bitmap and kept for undo, then the path is
                // reset so the next stroke starts empty.
                drawCanvas.drawPath(path, drawPaint);
                // Copies are stored because path is reset next and drawPaint keeps changing
                // through the setters.
                paths.add(new Path(path));
                paintBrushes.add(new Paint(drawPaint));
                path.reset();
                break;
            default:
                return false;
        }
        //redraw
        invalidate();
        return true;
    }

    @Override
    public void setBackgroundColor(int backgroundColour) {
        // Stored for getBitmap and also handed to View, which shows it behind the transparent
        // stroke bitmap.
        backgroundColor = backgroundColour;
        super.setBackgroundColor(backgroundColor);
        invalidate();
    }

    public void setBrushSize(float newSize) {
        // Converts dp to pixels: at density 2, a size of 5 gives 10 px. strokeWidth is not
        // updated, so a later setPaintStrokeWidth replaces this width.
        float pixelAmount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                newSize, getResources().getDisplayMetrics());
        brushSize = pixelAmount;
        drawPaint.setStrokeWidth(brushSize);
    }

    public void setColor(String newColor) {
        //set color
        invalidate();
        BitmapShader shader = null;
        // A value starting with # goes to Color.parseColor, for example "#FF0000", and the null
        // shader drops any earlier pattern.
        if (newColor.startsWith("#")) {
            brushColor = Color.parseColor(newColor);
            drawPaint.setColor(brushColor);
            drawPaint.setShader(shader);
        } else {
            // any other value names a drawable used as a repeating pattern
            int imageResId = getResources().getIdentifier(newColor, "drawable", getContext().getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), imageResId);
            shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // Opaque white lets the pattern draw at full strength, since the paint's alpha still
            // applies to the shader output.
            drawPaint.setColor(Color.WHITE);
            drawPaint.setShader(shader);
        }
    }

    public void setErase(boolean isErase) {
        //set erase true or false
        erase = isErase;
        // With CLEAR, committed strokes punch transparent holes in the bitmap.
        if (erase) drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        else drawPaint.setXfermode(null);
    }

    public void setPaintAlpha(int newAlpha) {
        // Example: 40 percent gives round(0.4 * 255) = 102. The colour is set before the alpha
        // because setColor also resets alpha from the colour value.
        paintAlpha = Math.round((float) newAlpha / 100 * 255);
        drawPaint.setColor(brushColor);
        drawPaint.setAlpha(paintAlpha);
    }

    public void setPaintColor(int color) {
        // brushColor is updated too, so a later setPaintAlpha keeps this colour.
        paintColor = color;
        brushColor = color;
        drawPaint.setColor(paintColor);
    }

    public void setPaintStrokeWidth(int newStrokeWidth) {
        strokeWidth = newStrokeWidth;
        drawPaint.setStrokeWidth(strokeWidth);
    }
}
