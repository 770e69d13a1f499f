/*
 * Passes a width picked in BrushSizeDialog to the sketchpad, storing it on the fragment so later
 * colour picks reapply it, and setting it on the drawing view.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

class BrushSizeListener implements BrushSizeDialog.OnBrushSizeChangedListener {

    final SketchpadFragment owner;

    BrushSizeListener(SketchpadFragment brushDialog) {
        owner = brushDialog;
    }

    @Override
    public void onBrushSizeChanged(int strokeWidth) {
        owner.strokeWidth = strokeWidth;
        owner.drawingView.setPaintStrokeWidth(owner.strokeWidth);
    }
}
