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

    public SessionConfigMapper(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            // Case 0 throws if the input is null or not a Boolean. It ignores the value and
            // returns NoValue.
            case 0:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                // Anything other than a Dispatcher maps to null instead of throwing.
                return obj instanceof Dispatcher ? (Dispatcher) obj : null;
            default:
                // A corrupt configs store is logged as a warning and replaced by empty configs, so
                // reads can go on.
                CorruptionException corruptionException = (CorruptionException) obj;
                Intrinsics.checkNotNullParameter(corruptionException, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException);
                return SessionConfigs.EMPTY;
        }
    }
}
