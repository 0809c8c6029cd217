// Stand-in for an ads SDK internal holding an executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Ao {
    public Executor a;
}
