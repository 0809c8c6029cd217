/*
 * Adapts one untyped `value` field to several roles chosen by the constructor or by register: a
 * Handler, a Session, a keyframe list or a KProperty. Each method casts `value` to the type it
 * needs, so createHandle, release, getKeyframes/isTrivial and getPropertyName only work once the
 * matching payload is in place. getValue and setValue take the preference holder from `thisRef`
 * and hand it to the subclass's resolve or store. When getKey returns null, register must run
 * before getPropertyName.
 */
package app.flow;

import runtime.Node;
import runtime.Request;
import runtime.Response;
import runtime.Session;

import android.content.Context;

import androidx.emoji2.text.MetadataRepo;

import com.google.android.gms.internal.ads.Ed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import p.d.q.data.LocalConfig;

import com.google.android.gms.common.internal.Preconditions;

import model.Observer;

import config.Settings;

import shape.Metrics;

import app.animation.Keyframe;

import app.prefs.PreferenceHolder;

import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Intrinsics;

import callback.Handler;

import task.Handle;

import kotlin.reflect.KProperty;

public abstract class ValueNode implements Node, Observer {
    /**
     * Picks the toString format; only kind 5 is printed specially, every other kind falls back to
     * Object's format.
     */
    public final int kind;
    public Object value;
    public ValueNode() {
        kind = 4;
        // The no-argument form wraps this node itself in a Handler, which is the payload
        // createHandle later casts back.
        this.value = new Handler(29, this);
    }
    public ValueNode(
            int k,
            Object value) {
        super();
        this.kind = k;
        this.value = value;
    }
    public ValueNode(
            int k) {
        super();
        this.kind = k;
    }
    public ValueNode(Session session) {
        super();
        this.kind = 3;
        // Rejecting a null session here lets release dereference `value` without a further check.
        Preconditions.checkNotNull(session);
        this.value = session;
    }
    public void applyConfig(
            MetadataRepo config) {}
    public void clear() {}
    public Handle createHandle() {
        // Valid only when `value` holds a Handler, as set by the no-argument constructor; any
        // other payload throws ClassCastException.
        return Ed.a.a((Handler) value);
    }
    public abstract String getKey();
    @Override
    public Context getContext() {
        throw null;
    }
    @Override
    public Request getRequest() {
        throw null;
    }
    @Override
    public Response getResponse() {
        throw null;
    }
    @Override
    public Metrics getMetrics() {
        throw null;
    }
    @Override
    public Settings getSettings() {
        throw null;
    }
    @Override
    public List getKeyframes() {
        return (ArrayList) value;
    }
    public String getTag() { return null; }
    public String getPropertyName() {
        // A non-null key from the subclass takes precedence over the registered property's name.
        String key = getKey();
        if (key == null) {
            KProperty property = (KProperty) value;
            if (property == null) {
                // Reached when register was never called, so `value` is still null.
                Intrinsics.throwUninitializedPropertyAccessException("property");
                throw null;
            }
            return ((PropertyReference) property).getName();
        }
        return key;
    }
    public Object getValue(Object thisRef, KProperty property) {
        PreferenceHolder ref = (PreferenceHolder) thisRef;
        Intrinsics.checkNotNull(ref, "thisRef");
        Intrinsics.checkNotNull(property, "property");
        // The holder's preferences are read at each access and passed to resolve, so no preference
        // state is cached in this node.
        return resolve(property, (preference.PreferenceHolder) ref.preferences.getValue());
    }
    @Override
    public boolean isTrivial() {
        final ArrayList list = (ArrayList) value;
        boolean result = true;
        // Trivial means an empty list or exactly one static keyframe; two keyframes, or one
        // non-static keyframe, give false.
        if (!list.isEmpty() && (list.size() != 1 || !((Keyframe) list.get(0)).isStaticKeyframe())) {
            result = false;
        }
        return result;
    }
    public void register(LocalConfig localConfig, KProperty property) {
        Intrinsics.checkNotNull(property, "property");
        // Overwrites whatever payload `value` held before, so this node then serves only as a
        // property delegate.
        value = property;
        localConfig.entries.put(((PropertyReference) property).getName(), this);
    }
    public void release() {
        Response response = ((Session) value).response;
        // The response is closed through Session before it is disposed.
        Session.close(response);
        response.dispose();
    }
    public abstract Object resolve(KProperty property, preference.PreferenceHolder scope);
    public void setValue(Object thisRef, KProperty property, Object any) {
        PreferenceHolder ref = (PreferenceHolder) thisRef;
        Intrinsics.checkNotNull(ref, "thisRef");
        Intrinsics.checkNotNull(property, "property");
        // Mirrors getValue, passing the new value and the holder's preferences to store.
        store(property, any, (preference.PreferenceHolder) ref.preferences.getValue());
    }
    public abstract void store(KProperty property, Object newValue, preference.PreferenceHolder scope);
    @Override
    public String toString() {
        switch (kind) {
            case 5:
                {
                    // Kind 5 holds a list of values; print them when present.
                    StringBuilder builder = new StringBuilder();
                    ArrayList list = (ArrayList) value;
                    // An empty list leaves the builder empty, so toString returns "".
                    if (!list.isEmpty()) {
                        builder.append("values=");
                        builder.append(Arrays.toString(list.toArray()));
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }
}
