// Stand-in for the Google AdMob ads SDK, which no registry here serves: no ad is served.
package com.google.ads;

public interface Ad {
}
