// Stand-in for the Play Billing library's internal immutable list: A is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class u_2 {
    public static final List A = Collections.EMPTY_LIST;
}
