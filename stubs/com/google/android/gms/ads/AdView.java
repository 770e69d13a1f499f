// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView: an empty view (inflatable
// from XML) that keeps its ad size and unit id and loads nothing. a(d_2) = loadAd, hands on.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad is ever loaded, so wrap_content takes no room, as an ad view without an ad. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    /** No network: nothing is fetched or shown. */
    public void loadAd(AdRequest request) {
    }

    public void a(d_2 request) {
        loadAd(request);
    }
}
