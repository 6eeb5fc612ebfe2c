// Stand-in for the Audience Network ad SDK: the banner size that the screens ask for.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
