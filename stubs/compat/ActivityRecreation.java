// Stand-in for androidx.core's ActivityRecreator (not public): the main handler and the reflected
// activity-thread members it uses to recreate an activity on old API levels; none is found here.
package compat;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreation {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Method relaunchMethod;
    public static Method stopMethod;
    public static Method stopMethodLegacy;
    public static Field tokenField;
    public static Field threadField;
}
