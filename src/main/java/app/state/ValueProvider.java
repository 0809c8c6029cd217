/*
 * Acts as a Function0 whose invoke runs one of five bodies chosen by kind, each working on the
 * single captured object. Kind 0 returns that object. Kind 1 attaches a SavedStateObserver to an
 * owner's lifecycle. Kind 2 fetches the saved-state-handles view model. Kind 3 reports the
 * activity as fully drawn. Any other kind returns a fresh random UUID string. The captured object
 * must match the type its kind casts to, or invoke throws ClassCastException.
 */
package app.state;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import model.Identified;

import state.SavedStateObserver;
import app.savedstate.SavedStateOwner;

// Several small lambdas share this class; kind selects which body runs.
public final class ValueProvider implements Function0 {
    public final int kind;
    public final Object captured;

    public ValueProvider(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.captured;
            case 1:
                SavedStateOwner savedStateOwner = (SavedStateOwner) this.captured;
                // This branch runs only for its effect, so it returns Unit. Each call adds another
                // observer.
                savedStateOwner.getLifecycle().addObserver(new SavedStateObserver(savedStateOwner, 0));
                return Unit.INSTANCE;
            case 2:
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) this.captured);
            case 3:
                ((ComponentActivity) this.captured).reportFullyDrawn();
                // This branch returns null, not Unit.
                return null;
            default:
                ((Identified) this.captured).getClass();
                // Each call yields a new value in the 36-character, hyphen-separated 8-4-4-4-12
                // hex form.
                UUID uid = UUID.randomUUID();
                Intrinsics.checkNotNullExpressionValue(uid, "randomUUID(...)");
                String string = uid.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
        }
    }
}
