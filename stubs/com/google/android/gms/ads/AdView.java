// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView: an empty view (inflatable
// from XML) that takes its ad size and unit id and loads nothing.
// With no ad loaded it takes no room under wrap_content, as the library's empty ad view does.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    /**
     * A second call is accepted here, while the library throws IllegalStateException when the size
     * or unit id is set twice.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** No network: nothing is fetched or shown. */
    public void loadAd(AdRequest request) {
    }

}
