// Stand-in for the ad service's AdRequest (play-services-ads is not served here).
package com.google.android.gms.ads;

public final class AdRequest {
}
