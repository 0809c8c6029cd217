package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A purchase's data with the signature it came with.
 */
public final class SignedPurchase implements Parcelable {

  public final PurchaseData data;
  public final String signature;

  public SignedPurchase(PurchaseData data, String signature) {
    this.data = data;
    this.signature = signature;
  }

  public int describeContents() {
    return 0;
  }

  // The read order in ParcelCreator(1) must match.
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(data, flags);
    dest.writeString(signature);
  }

  public static final Parcelable.Creator<SignedPurchase> CREATOR =
      new ParcelCreator(1);
}
