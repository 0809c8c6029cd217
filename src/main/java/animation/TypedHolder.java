/*
 * Holds two untyped slots whose meaning depends on the type code each constructor sets, and every
 * method assumes the matching layout. Type 0 acts as a pair compared by value. Type 3 comes from
 * encodeStrings. Type 5 feeds callWith, type 10 collects name=value text for toString, and the
 * plain int constructor builds the two synchronized weak maps that failAll drains. r() and u()
 * handle billing reconnection outcomes: each completes a waiter, then runs follow-up work on the
 * main thread.
 */
package animation;

import android.os.Looper;
import android.util.SparseIntArray;

import androidx.constraintlayout.core.PriorityGoalRow;
import androidx.core.util.Pair;

import app.customtabs.ResourceLoader;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.internal.play_billing.x1_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import g2.I_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import k1.B_2;

import q4.T_2;
import q4.i0_2;
import q4.j0_2;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import y1.p_2;

public final class TypedHolder implements s4.b_2, y1.d_2 {
    public final int type;
    public Object primary;
    public Object secondary;

    /**
     * Stores the arguments in swapped order compared with the three-argument constructor: the
     * first goes to secondary, the second to primary.
     */
    public TypedHolder(Object obj, Object obj2, int i, boolean flag) {
        this.type = i;
        this.primary = obj2;
        this.secondary = obj;
    }

    public TypedHolder(Object obj, int i, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public TypedHolder(int i, boolean flag) {
        this.type = i;
    }

    /**
     * Type 10 builder: secondary is the object whose simple class name heads toString, and primary
     * collects the entries passed to add.
     */
    public TypedHolder(Object obj) {
        this.type = 10;
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    public TypedHolder(PriorityGoalRow value) {
        this.type = 4;
        this.secondary = value;
    }

    public TypedHolder(B_2 callback) {
        this.type = 5;
        this.primary = new ResourceLoader(6);
        this.secondary = callback;
    }

    /**
     * Type 11 pairs a fresh SparseIntArray with w2.f_2.d; every other code gets two synchronized
     * WeakHashMaps, the layout failAll expects.
     */
    public TypedHolder(int i) {
        this.type = i;
        switch (i) {
            case 11:
                w2.f_2 instance = w2.f_2.d;
                this.primary = new SparseIntArray();
                this.secondary = instance;
                return;
            default:
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
        }
    }

    // Writes every string as a quoted, escaped literal and keeps the encoded forms.
    public static TypedHolder encodeStrings(String... strArr) {
        try {
            ByteString[] byteStrings = new ByteString[strArr.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] strArr2 = json.JsonEscapes.REPLACEMENT_CHARS;
                buffer.writeByte('"');
                int length = str.length();
                int i2 = 0;
                // Unchanged runs are copied in bulk: i2 marks where the pending run starts and i3
                // the character being checked. Characters below 128 are replaced only where the
                // table has an entry, and U+2028 and U+2029 get escapes.
                for (int i3 = 0; i3 < length; i3++) {
                    char charAt = str.charAt(i3);
                    String str2;
                    if (charAt < 128) {
                        str2 = strArr2[charAt];
                        if (str2 == null) {
                            continue;
                        }
                    } else if (charAt == '\u2028') {
                        str2 = "\\u2028";
                    } else {
                        if (charAt != '\u2029') {
                            continue;
                        }
                        str2 = "\\u2029";
                    }
                    // Example: for x, U+2028, y, at i3=1 the run x (0..1) is flushed, the escape
                    // is written and i2 becomes 2; after the loop y is flushed.
                    if (i2 < i3) {
                        buffer.writeUtf8(str, i2, i3);
                    }
                    buffer.writeUtf8(str2);
                    i2 = i3 + 1;
                }
                if (i2 < length) {
                    buffer.writeUtf8(str, i2, length);
                }
                buffer.writeByte('"');
                // Drops the opening quote, so each stored form is the escaped text plus the
                // closing quote; reading the whole remaining size empties the shared buffer before
                // the next string.
                buffer.readByte();
                byteStrings[i] = buffer.readByteString(buffer.size());
            }
            // The names array is cloned, so later changes to the caller's array don't reach the
            // holder; Options.of keeps the encoded forms in the same order as the names.
            return new TypedHolder(strArr.clone(), 3, Options.of(byteStrings));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Needs the type 10 layout; a null value is recorded as the text null.
     */
    public void add(Object value, String name) {
        ((ArrayList) this.primary).add(name + "=" + String.valueOf(value));
    }

    /**
     * Needs the type 5 layout; sets both ResourceLoader fields and returns the stored callback.
     */
    public Object callWith(Object obj, Object obj2) {
        ((ResourceLoader) this.primary).primary = obj;
        ((ResourceLoader) this.primary).secondary = obj2;
        return (B_2) this.secondary;
    }

    /**
     * Each map is copied while holding its own lock, so the loops run over snapshots that other
     * threads can't change mid-iteration.
     */
    public void failAll(boolean z, Status status) {
        HashMap map;
        HashMap map2;
        synchronized (((Map) this.primary)) {
            map = new HashMap((Map) this.primary);
        }
        synchronized (((Map) this.secondary)) {
            map2 = new HashMap((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        // With z true every waiting task fails; otherwise only those whose flag is true.
        // trySetException leaves tasks that already finished untouched.
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new ApiException(status));
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Only type 0 compares by value, against the first and second fields of a Pair; all other
        // types use identity.
        switch (this.type) {
            case 0:
                if (obj instanceof Pair) {
                    Pair pair = (Pair) obj;
                    // Two nulls match; otherwise a non-null pair element is compared with equals
                    // against the matching slot.
                    return (pair.first == this.primary || (pair.first != null && pair.first.equals(this.primary))) && (pair.second == this.secondary || (pair.second != null && pair.second.equals(this.secondary)));
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public Object get() {
        return new T_2((i0_2) ((G4.a_2) this.primary).get(), (j0_2) ((s4.c_2) this.secondary).get());
    }

    @Override
    public int hashCode() {
        if (this.type != 0) {
            return super.hashCode();
        }
        // A null slot counts as 0, so a holder with both slots null hashes to 0.
        return (this.primary == null ? 0 : this.primary.hashCode()) ^ (this.secondary != null ? this.secondary.hashCode() : 0);
    }

    @Override
    public void r() {
        // Reconnection failed, so the waiter gets p_2.j as its result.
        t_2.g("BillingClient", "Reconnection attempt failed.");
        // Failures in the completer are only logged, so the follow-up below still runs.
        try {
            ((x1_2) this.primary).a(p_2.j);
        } catch (Throwable th) {
            t_2.i("BillingClient", "Exception setting completer.", th);
        }
        y1.c_2 client = (y1.c_2) this.secondary;
        if (client.A != null) {
            I_2 runnable = new I_2(12, this);
            // Runs at once when already on the main thread, otherwise posts to client.e; skipped
            // entirely while client.A is null.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                client.e.post(runnable);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return "Pair{" + this.primary + " " + this.secondary + "}";
            case 4:
                String str = "[ ";
                if (((solver.SolverVariable) this.primary) != null) {
                    // Writes the nine entries of goalStrengthVector.
                    for (int i = 0; i < 9; i++) {
                        str = str + ((solver.SolverVariable) this.primary).goalStrengthVector[i] + " ";
                    }
                }
                return str + "] " + ((solver.SolverVariable) this.primary);
            case 10:
                // Example: after add(3, "x") and add(null, "y") with a String in secondary, the
                // result is String{x=3, y=null}.
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.primary;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    sb.append((String) arrayList.get(i2));
                    if (i2 < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void u(y1.f_2 result) {
        // Same flow as r(), but the waiter gets the real result and the follow-up task carries it.
        t_2.g("BillingClient", "Reconnection finished with result: " + result.a);
        try {
            ((x1_2) this.primary).a(result);
        } catch (Throwable th) {
            t_2.i("BillingClient", "Exception setting completer.", th);
        }
        y1.c_2 client = (y1.c_2) this.secondary;
        if (client.A != null) {
            S2.l_2 task = new S2.l_2(this, result, 25, false);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                client.e.post(task);
            }
        }
    }
}
