/*
 * Wraps a SignedPurchase and copies its product id, order id, token and purchase time into final
 * fields at construction. Only the wrapped SignedPurchase is parcelled. The parcel constructor
 * reads it back and derives the same four fields again, so the copies always match the wrapped
 * data. Equality and hashing rest on orderId alone.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Locale;

public final class PurchaseInfo implements Parcelable {

  public final SignedPurchase purchaseData;
  public final String productId;
  public final String orderId;
  public final String purchaseToken;
  public final Date purchaseTime;

  public PurchaseInfo(SignedPurchase purchaseData) {
    this.purchaseData = purchaseData;

    PurchaseData purchaseData1 = this.purchaseData.data;
    this.productId = purchaseData1.productId;
    this.orderId = purchaseData1.orderId;
    this.purchaseToken = purchaseData1.purchaseToken;
    this.purchaseTime = purchaseData1.purchaseTime;
  }

  public PurchaseInfo(Parcel parcel) {
    this.purchaseData = parcel.readParcelable(SignedPurchase.class.getClassLoader());

    PurchaseData purchaseData = this.purchaseData.data;
    productId = purchaseData.productId;
    orderId = purchaseData.orderId;
    purchaseToken = purchaseData.purchaseToken;
    purchaseTime = purchaseData.purchaseTime;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int i) {
    // Writes only the wrapped purchase; the copied fields are rebuilt from it on read.
    parcel.writeParcelable(this.purchaseData, i);
  }

  public static final Parcelable.Creator<PurchaseInfo> CREATOR =
      new ParcelCreator(2);

  /**
   * Two infos with null order ids count as equal; product, token and time are never compared.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || PurchaseInfo.class != obj.getClass()) {
      return false;
    } else  {
      String orderId2 = ((PurchaseInfo) obj).orderId;
      return this.orderId == null ? orderId2 == null : this.orderId.equals(orderId2);
    }
  }

  /**
   * Agrees with equals by hashing orderId only, or 0 when it is null.
   */
  public int hashCode() {
    return this.orderId != null ? this.orderId.hashCode() : 0;
  }

  /**
   * The text includes the purchase token and signature.
   */
  public String toString() {
    return String.format(
        Locale.US,
        "%s purchased at %s(%s). Token: %s, Signature: %s",
        this.productId,
        this.purchaseTime,
        this.orderId,
        this.purchaseToken,
        this.purchaseData.signature);
  }
}
