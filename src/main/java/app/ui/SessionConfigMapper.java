/*
 * A Function1 whose type picks the mapping. Type 0 checks the Boolean is non-null and returns
 * Unit. Type 1 narrows the value to a Dispatcher or null. Any other type logs a DataStore
 * CorruptionException under the FirebaseSessions tag and returns SessionConfigs.EMPTY, so reading
 * can go on with empty configs.
 */
package app.ui;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import async.Dispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import sessions.SessionConfigs;

public final class SessionConfigMapper implements Function1 {

    public final int type;

    public SessionConfigMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                ((Boolean) value).getClass();
                return Unit.INSTANCE;
            case 1:
                return value instanceof Dispatcher ? (Dispatcher) value : null;
            default:
                CorruptionException corruptionException = (CorruptionException) value;
                Intrinsics.checkNotNullParameter(corruptionException, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException);
                return SessionConfigs.EMPTY;
        }
    }
}
