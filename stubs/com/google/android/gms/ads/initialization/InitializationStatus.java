// Stand-in for Google Mobile Ads' initialization.InitializationStatus: what MobileAds.initialize
// reports. The code reads nothing from it, so it has no members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
