// Stand-in for an ads SDK internal.
package com.google.android.gms.internal.ads;

public class Km {
}
