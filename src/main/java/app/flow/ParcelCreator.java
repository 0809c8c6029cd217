package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcel creator by kind: 0 PurchaseData, 1 SignedPurchase, 2 PurchaseInfo. Each reads the fields
 * in the order the class's writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator {

  public final int kind;

  public ParcelCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel in) {
    switch (kind) {
      case 0: {
        PurchaseData data = new PurchaseData();
        data.orderId = in.readString();
        data.packageName = in.readString();
        data.productId = in.readString();
        long time = in.readLong();
        data.purchaseTime = time == -1 ? null : new Date(time);
        // -1 stands for no state (0); any other value is the ordinal, one below the state.
        int state = in.readInt();
        data.purchaseState = state == -1 ? 0 : state + 1;
        data.developerPayload = in.readString();
        data.purchaseToken = in.readString();
        data.autoRenewing = in.readByte() != 0;
        data.acknowledged = in.readByte() != 0;
        return data;
      }
      case 1: {
        PurchaseData data = in.readParcelable(PurchaseData.class.getClassLoader());
        return new SignedPurchase(data, in.readString());
      }
      default:
        return new PurchaseInfo(in);
    }
  }

  @Override
  public Object[] newArray(int size) {
    switch (kind) {
      case 0:
        return new PurchaseData[size];
      case 1:
        return new SignedPurchase[size];
      default:
        return new PurchaseInfo[size];
    }
  }
}
