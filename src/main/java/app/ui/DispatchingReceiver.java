/*
 * One BroadcastReceiver class whose type picks both the class its target is cast to and what
 * onReceive does, so each instance plays a single receiver role. Type 0 clicks MainActivity's
 * progress button and shows a dialog. Type 1 routes measurement broadcasts to a metrics runtime.
 * Types 2 and 3 feed constraint monitors, 9 fans out to local receivers, and 10 tracks screen
 * state. The others hand the arrival to their target. The target is cast on every receive, so a
 * type paired with the wrong kind of target fails with ClassCastException.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import alerts.DialogParams;

import broadcasting.BroadcastHandler;

import com.google.android.gms.internal.ads.Ao;
import com.google.android.gms.internal.ads.By;
import com.google.android.gms.internal.ads.Fn;
import com.google.android.gms.internal.ads.Km;
import com.google.android.gms.internal.ads.P4_2;
import com.google.android.gms.internal.ads.R5;
import com.google.android.gms.internal.ads.WE;
import com.google.android.gms.internal.ads.gm;
import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.measurement.K3_2;

import constraints.BroadcastStateMonitor;
import constraints.NetworkStateMonitor;
import dialogs.DialogBuilder;
import localbroadcast.LocalBroadcaster;
import metrics.MetricsFlags;
import metrics.MetricsLog;
import metrics.MetricsRuntime;
import metrics.MetricsScheduler;
import runnables.TaskRunnable;
import services.ScreenStateTracker;
import worklog.WorkLog;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;
import albedor.removewater.fixsound.speakerwatercleaner.R;

public final class DispatchingReceiver extends BroadcastReceiver {

    /**
     * Values 0 to 10 each have their own branch; any other value treats the target as a
     * BroadcastHandler.
     */
    public final int type;
    /**
     * Receiver-specific object, cast on each receive to the class that type's branch expects.
     */
    public final Object target;

    public DispatchingReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public DispatchingReceiver(int type, Object target, boolean flag) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                // The simulated click lets the progress button's own listener react to its current
                // state before the dialog is shown.
                mainActivity.getBinding().downloadProgress.performClick();
                DialogBuilder builder = new DialogBuilder(mainActivity);
                DialogParams params = (DialogParams) builder.params;
                params.title = params.context.getText(R.string.uoe_title);
                Context dialogContext = params.context;
                params.message = dialogContext.getText(R.string.uoe_message);
                // OK runs DialogClickHandler with variant 4; Cancel is given no listener.
                DialogClickHandler handler = new DialogClickHandler(mainActivity, 4);
                params.positiveText = dialogContext.getText(R.string.dialog_ok);
                params.positiveListener = handler;
                params.negativeText = dialogContext.getText(R.string.dialog_cancel);
                params.negativeListener = null;
                builder.create().show();
                return;
            }
            case 1: {
                MetricsRuntime metricsRuntime = (MetricsRuntime) this.target;
                if (intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        int actionIndex;
                        // The action is matched by hash first, then confirmed with equals. This
                        // gives index 0 for triggers, 1 for batches and -1 for anything else,
                        // including a different string that happens to share a hash.
                        switch (action.hashCode()) {
                            case -1928239649:
                                if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                                    actionIndex = 0;
                                    break;
                                }
                                actionIndex = -1;
                                break;
                            case 1279883384:
                                if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                                    actionIndex = 1;
                                    break;
                                }
                                actionIndex = -1;
                                break;
                            default:
                                actionIndex = -1;
                                break;
                        }
                        switch (actionIndex) {
                            case 0: {
                                K3_2.a();
                                // Triggers are acted on only when the metrics config has
                                // TRIGGERS_FLAG enabled; otherwise the broadcast is dropped
                                // without a log line.
                                if (metricsRuntime.config.isEnabled(null, MetricsFlags.TRIGGERS_FLAG)) {
                                    MetricsLog metricsLog = metricsRuntime.logger;
                                    MetricsRuntime.checkReady(metricsLog);
                                    metricsLog.verbose.log("App receiver notified triggers are available");
                                    MetricsScheduler scheduler = metricsRuntime.scheduler;
                                    MetricsRuntime.checkReady(scheduler);
                                    // The work is posted to the metrics scheduler and not done on
                                    // the receiver's thread.
                                    scheduler.post(new TaskRunnable(13, metricsRuntime));
                                    return;
                                }
                                return;
                            }
                            case 1: {
                                MetricsLog metricsLog = metricsRuntime.logger;
                                MetricsRuntime.checkReady(metricsLog);
                                metricsLog.verbose.log("[sgtm] App Receiver notified batches are available");
                                MetricsScheduler scheduler = metricsRuntime.scheduler;
                                MetricsRuntime.checkReady(scheduler);
                                // The batches task is given this receiver, whereas the triggers
                                // task above is given the runtime.
                                scheduler.post(new TaskRunnable(12, this));
                                return;
                            }
                            default: {
                                MetricsLog metricsLog = metricsRuntime.logger;
                                MetricsRuntime.checkReady(metricsLog);
                                metricsLog.errors.log("App receiver called with unknown action");
                                return;
                            }
                        }
                    }
                    // Reached for an intent whose action is null; a null intent falls through to
                    // the separate error below.
                    MetricsLog metricsLog = metricsRuntime.logger;
                    MetricsRuntime.checkReady(metricsLog);
                    metricsLog.errors.log("App receiver called with null action");
                    return;
                }
                MetricsLog metricsLog = metricsRuntime.logger;
                MetricsRuntime.checkReady(metricsLog);
                metricsLog.errors.log("App receiver called with null intent");
                return;
            }
            case 2:
                // Type 2 ignores a null intent and forwards any other intent to the monitor,
                // whatever its action.
                if (intent == null) {
                    return;
                }
                ((BroadcastStateMonitor) this.target).onBroadcast(intent);
                return;
            case 3: {
                // Only CONNECTIVITY_CHANGE is handled; the monitor re-reads the network state and
                // publishes it through setState.
                if (intent == null || intent.getAction() == null || !intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    return;
                }
                WorkLog.get().debug(NetworkStateMonitor.TAG, "Network broadcast received");
                NetworkStateMonitor monitor = (NetworkStateMonitor) this.target;
                monitor.setState(monitor.readState());
                return;
            }
            case 4:
                ((q5_2) this.target).c();
                return;
            case 5:
                ((R5) this.target).c(3);
                return;
            case 6:
                ((Ao) this.target).a.execute(new gm(this, 5, context));
                return;
            case 7:
                // Type 7 reacts only to AUDIO_BECOMING_NOISY, which the platform sends when audio
                // is about to move to the device speaker, e.g. when headphones are unplugged.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((wp) this.target).b(new P4_2(9));
                    return;
                }
                return;
            case 8: {
                // Sticky broadcasts replayed at registration are skipped, so type 8 reacts only to
                // broadcasts that arrive while it is registered.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                Fn fn = (Fn) this.target;
                fn.i(WE.c(context, intent, (Km) fn.E, (By) fn.D));
                return;
            }
            case 9: {
                LocalBroadcaster broadcaster = (LocalBroadcaster) this.target;
                // Matching and delivery run under the broadcaster's lock. Matches are collected
                // before any receiver is called, so a receiver that changes the map in onReceive
                // does not disturb the iteration.
                synchronized (broadcaster) {
                    ArrayList matching = new ArrayList();
                    // Receivers are weak keys, so one no longer referenced elsewhere drops out of
                    // matching. Only the action is compared with each filter.
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) broadcaster.receivers).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            matching.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = matching.size();
                    for (int i = 0; i < size; i++) {
                        ((BroadcastReceiver) matching.get(i)).onReceive(context, intent);
                    }
                }
                return;
            }
            case 10: {
                ScreenStateTracker tracker = (ScreenStateTracker) this.target;
                // USER_PRESENT sets userPresent and SCREEN_OFF clears it; other actions leave it
                // unchanged. Objects.equals makes a null action simply compare false.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    tracker.userPresent = true;
                    return;
                } else {
                    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        tracker.userPresent = false;
                        return;
                    }
                    return;
                }
            }
            default:
                ((BroadcastHandler) this.target).handleBroadcast();
                return;
        }
    }
}
