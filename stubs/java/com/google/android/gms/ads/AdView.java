// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a banner ad.
package com.google.android.gms.ads;

public class AdView {
}
