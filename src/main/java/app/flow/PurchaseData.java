/*
 * Holds the fields of one purchase and flattens them to a Parcel for ParcelCreator(0) to read
 * back. The reader must consume them in the write order: orderId, packageName, productId, time,
 * state, payload, token, then the two flag bytes.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import enums.EnumSupport;

import java.util.Date;

public final class PurchaseData implements Parcelable {

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(orderId);
    dest.writeString(packageName);
    dest.writeString(productId);
    // A null purchaseTime is written as -1.
    dest.writeLong(purchaseTime != null ? purchaseTime.getTime() : -1);
    // A purchaseState of 0 is written as -1; other values go through EnumSupport.ordinal.
    dest.writeInt(purchaseState == 0 ? -1 : EnumSupport.ordinal(purchaseState));
    dest.writeString(developerPayload);
    dest.writeString(purchaseToken);

    dest.writeByte((byte) (autoRenewing ? 1 : 0));
    dest.writeByte((byte) (acknowledged ? 1 : 0));
  }

  public static final Parcelable.Creator<PurchaseData> CREATOR =
      new ParcelCreator(0);

  public String orderId;
  public String packageName;
  public String productId;
  public Date purchaseTime;
  public int purchaseState;
  public String developerPayload;
  public String purchaseToken;
  public boolean autoRenewing;
  public boolean acknowledged;
}
