// Stand-in for a Play Billing internal log message.
package com.google.android.gms.internal.play_billing;

public final class q1_2 {
}
