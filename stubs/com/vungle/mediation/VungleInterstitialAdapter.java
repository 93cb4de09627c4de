// Stand-in for Vungle's AdMob mediation adapter: only its class is used, as the extras' key.
package com.vungle.mediation;

public class VungleInterstitialAdapter {
}
