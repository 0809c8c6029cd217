/*
 * Packs many unrelated deferred jobs into one Runnable. The constructor stores a type code and a
 * target, and run switches on the code, casts the target and calls into it. The jobs load both
 * billing purchase caches, restart an activity by reflection or plainly, flush marked session
 * keys, dispatch process pause and stop events, load emoji font metadata and refresh small pieces
 * of UI. Type 10 is the only case that delegates to a private helper, loadMetadata.
 */
package app.flow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;

import compat.ActivityRecreation;
import compat.RecreationCallbacks;
import endicon.ClearTextIcon;
import endicon.DropdownIcon;
import files.FileMapper;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.MetadataRepo;
import lifecycle.ProcessLifecycleState;
import locking.CriticalSection;
import metadata.KeyValueSerializer;
import overlay.OverlayController;
import overlay.OverlayState;
import persistence.EventStore;
import scheduling.StartupWork;
import session.SessionMetadata;
import store.KeysMap;
import store.MetadataStore;
import support.FontMetadataLoader;
import tasks.DispatchTask;
import timepicker.RadialViewGroup;
import typefaces.TypefaceSupport;
import ui.ActionBarHost;
import ui.DeferredAction;
import ui.HostActivity;
import views.AttachRequest;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small jobs, picked by type. The target must be the class the matching case
 * casts it to, or the cast throws ClassCastException. Any type outside 0 to 15, or 13, falls to
 * the default case, which casts target to TextInputLayout.
 */
public final class TaskRunner implements Runnable {
  /**
   * Selects the case in run; fixed at construction.
   */
  public final int type;
  /**
   * Object that the selected case casts and works on.
   */
  public final Object target;

  public TaskRunner(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  // Loads the emoji font and hands the resulting metadata (or the failure) to the loader's callback.
  private final void loadMetadata() {
    FontMetadataLoader loader = (FontMetadataLoader) target;
    // With no callback there is nobody to hand a result to, so the font is not fetched at all.
    synchronized (loader.lock) {
      if (loader.callback == null) {
        return;
      }
    }
    try {
      FontInfo font = loader.fetchFont();
      int resultCode = font.getResultCode();
      if (resultCode == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
        // Only acquires and releases the lock.
        synchronized (loader.lock) {
        }
      }
      // Any non-zero result code becomes an exception, so it is reported through onFailed below
      // like any other failure.
      if (resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
      }
      MetadataRepo metadata;
      try {
        // Each Trace.beginSection has its endSection in a finally, so the sections stay paired
        // even when typeface creation or file mapping throws.
        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
        Context context = loader.context;
        FontInfo[] fonts = new FontInfo[] {font};
        Trace.beginSection("TypefaceCompat.createFromFontInfo");
        Typeface typeface;
        try {
          typeface = TypefaceSupport.impl.createFromFontInfo(context, fonts, 0);
        } finally {
          Trace.endSection();
        }
        // Maps the font file itself; a null buffer or a null typeface both end in onFailed through
        // the outer catch.
        MappedByteBuffer buffer = FileMapper.mapFile(loader.context, font.getUri());
        if (buffer == null || typeface == null) {
          throw new RuntimeException("Unable to open file.");
        }
        try {
          Trace.beginSection("EmojiCompat.MetadataRepo.create");
          metadata = MetadataRepo.create(typeface, buffer);
        } finally {
          Trace.endSection();
        }
      } finally {
        Trace.endSection();
      }
      // The callback is read again under the lock, so one cleared in the meantime gets nothing;
      // cleanUp runs after both success and failure.
      synchronized (loader.lock) {
        MetadataRepoLoaderCallback callback = loader.callback;
        if (callback != null) {
          callback.onLoaded(metadata);
        }
      }
      loader.cleanUp();
    } catch (Throwable throwable) {
      synchronized (loader.lock) {
        MetadataRepoLoaderCallback callback = loader.callback;
        if (callback != null) {
          callback.onFailed(throwable);
        }
      }
      loader.cleanUp();
    }
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: {
        // The target is a BillingCallbacks whose own target is the BillingManager.
        BillingCallbacks listener = (BillingCallbacks) target;
        BillingManager manager = (BillingManager) listener.target;
        TaskCallback callback = new TaskCallback(1, manager);
        HashMap results = new HashMap<>();
        // Both loads share one results map and one final TaskCallback(1, manager), told apart by
        // the last argument: 0 for inapp, 1 for subs.
        PurchaseResultCallback inappCallback = new PurchaseResultCallback(results, callback, 0);
        // The two loads start one after the other without waiting, and each answers its own
        // callback.
        manager.loadPurchasesByType("inapp", manager.productCache, inappCallback);
        PurchaseResultCallback subsCallback = new PurchaseResultCallback(results, callback, 1);
        manager.loadPurchasesByType("subs", manager.subscriptionCache, subsCallback);
        break;
      }

      case 1: {
        boolean useRelaunchMethod = false;
        Activity activity = (Activity) target;
        // A finishing activity is left alone.
        if (!activity.isFinishing()) {
          Handler mainHandler = ActivityRecreation.mainHandler;
          Method method = ActivityRecreation.relaunchMethod;
          int sdkInt = Build.VERSION.SDK_INT;
          // From API 28 on, recreate is used directly.
          if (sdkInt >= Build.VERSION_CODES.P) {
            activity.recreate();
          } else {
            // Below API 28 the reflective path needs a stop method, and on API 26 or 27 also the
            // relaunch method. Example: API 26 with no relaunch method skips to the plain recreate
            // at the end.
            if (((sdkInt != Build.VERSION_CODES.O && sdkInt != Build.VERSION_CODES.O_MR1) || method != null)
                && (ActivityRecreation.stopMethod != null
                    || ActivityRecreation.stopMethodLegacy != null)) {
              try {
                // A null token or activity thread also falls through to the plain recreate.
                Object token = ActivityRecreation.tokenField.get(activity);
                if (token != null) {
                  Object activityThread = ActivityRecreation.threadField.get(activity);
                  if (activityThread != null) {
                    Application application = activity.getApplication();
                    RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                    // The callbacks are registered before the restart, and a second DispatchTask
                    // for the application and callbacks is posted in the finally, so it is queued
                    // whether the restart succeeds or throws.
                    application.registerActivityLifecycleCallbacks(callbacks);
                    mainHandler.post(new DispatchTask(callbacks, 1, token));
                    if (sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1) {
                      useRelaunchMethod = true;
                    }
                    try {
                      if (useRelaunchMethod) {
                        // On API 26 and 27 the restart invokes the reflected relaunch method on
                        // the activity thread with the activity token; other levels call recreate.
                        method.invoke(
                            activityThread,
                            token,
                            null,
                            null,
                            0,
                            false,
                            null,
                            null,
                            false,
                            false);
                      } else {
                        activity.recreate();
                      }
                    } finally {
                      mainHandler.post(new DispatchTask(application, 2, callbacks));
                    }
                    // Returning skips the fallback recreate. If the restart threw, the catch is
                    // left empty and the fallback runs after the finally has posted its task.
                    return;
                  }
                }
              } catch (Throwable throwable) {
                // Fall back to a plain recreate below.
              }
            }

            activity.recreate();
          }
        }
        break;
      }

      case 2: {
        KeyValueSerializer serializer = (KeyValueSerializer) target;
        ((AtomicReference) serializer.pendingWrite).set(null);

        Map keys = null;
        // Keys are taken and the mark cleared in one synchronized step; when the reference is
        // unmarked, nothing is written.
        synchronized (serializer) {
          if (((AtomicMarkableReference) serializer.keysReference).isMarked()) {
            keys = ((KeysMap) ((AtomicMarkableReference) serializer.keysReference).getReference()).getKeys();
            // Clear the mark so the same keys are not written again.
            AtomicMarkableReference keysRef = (AtomicMarkableReference) serializer.keysReference;
            keysRef.set((KeysMap) keysRef.getReference(), false);
          }
        }

        if (keys != null) {
          // The write runs outside the lock, using the owner's session id and serializer.internal.
          SessionMetadata sessionMetadata = (SessionMetadata) serializer.owner;
          ((MetadataStore) sessionMetadata.store)
              .writeKeyData((String) sessionMetadata.sessionId, keys, serializer.internal);
        }
        break;
      }

      case 3: {
        StartupWork startupWork = (StartupWork) target;
        CriticalSection guard = startupWork.guard;
        TaskCallback callback = new TaskCallback(16, startupWork);
        ((EventStore) guard).runGuarded(callback);
        break;
      }

      case 4: {
        CarouselLayoutManager carouselLayoutManager =
            (CarouselLayoutManager) target;
        // Sets the alignment to its current value, so the setter's work runs again without
        // changing the setting.
        carouselLayoutManager.setCarouselAlignment(carouselLayoutManager.getCarouselAlignment());
        break;
      }

      case 5: {
        ProcessLifecycleState processLifecycleOwner = (ProcessLifecycleState) target;
        final LifecycleRegistry registry = processLifecycleOwner.registry;
        // When resumedCounter and startedCounter are both 0, one run dispatches ON_PAUSE and then
        // ON_STOP. ON_STOP also needs pauseSent, which may have been set on an earlier run.
        if (processLifecycleOwner.resumedCounter == 0) {
          processLifecycleOwner.pauseSent = true;
          registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
          registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
          // stopSent is set only after ON_STOP has reached the registry. Example: resumedCounter
          // 1, startedCounter 0 and pauseSent false send nothing.
          processLifecycleOwner.stopSent = true;
        }
        break;
      }

      case 6: {
        HostActivity component = (HostActivity) target;
        component.invalidateOptionsMenu();
        break;
      }

      case 7: {
        DeferredAction deferredAction = (DeferredAction) target;
        Runnable runnable = deferredAction.pending;
        if (runnable != null) {
          // pending is cleared only after it runs, so it stays set if it throws; a null pending
          // makes this case do nothing.
          runnable.run();
          deferredAction.pending = null;
        }
        break;
      }

      case 8: {
        ActionBarHost layout = (ActionBarHost) target;
        ActionBarHost.refreshMenu(layout);
        break;
      }

      case 9: {
        RadialViewGroup view = (RadialViewGroup) target;
        view.updateLayoutParams();
        break;
      }

      case 10:
        loadMetadata();
        break;

      case 11: {
        View view = (View) target;
        // getSystemService(Class) needs API 23; SHOW_IMPLICIT marks the keyboard request as
        // implicit.
        InputMethodManager imm =
            view.getContext().getSystemService(InputMethodManager.class);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        break;
      }

      case 12: {
        AttachRequest attachRequest = (AttachRequest) target;
        OverlayController controller =
            (OverlayController) attachRequest.controller;
        // With no controller, nothing is shown.
        if (controller != null) {
          controller.show((OverlayState) attachRequest.state, (View) attachRequest.view, true);
        }
        break;
      }

      case 14: {
        ClearTextIcon clearTextIcon = (ClearTextIcon) target;
        clearTextIcon.animateIcon(true);
        break;
      }

      case 15: {
        DropdownIcon dropdownIcon = (DropdownIcon) target;
        boolean isShowing = dropdownIcon.autoComplete.isPopupShowing();
        // The checked state and popupShowing are both set to whether the popup is showing at this
        // moment.
        dropdownIcon.setChecked(isShowing);
        dropdownIcon.popupShowing = isShowing;
        break;
      }

      default:
        ((TextInputLayout) target).getEditText().requestLayout();
    }
  }
}
