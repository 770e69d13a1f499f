// Stand-in for Google Mobile Ads' InitializationStatus under its short name e.b_2: only hands on
// (the status that the stand-in MobileAds reports is both).
package com.google.android.gms.ads.e;

import com.google.android.gms.ads.initialization.InitializationStatus;

public interface b_2 extends InitializationStatus {
}
