package app.flow;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the context that billing state is kept under, and the preferences it is kept in.
 */
public abstract class BillingBase {

  public final int kind;
  public final Context context;

  public BillingBase(int kind, Context context) {
    this.kind = kind;
    this.context = context;
  }

  public final SharedPreferences getPreferences() {
    return context.getSharedPreferences(getPreferencesBaseKey(), Context.MODE_PRIVATE);
  }

  public final String getPreferencesBaseKey() {
    return context.getPackageName() + "_preferences";
  }
}
