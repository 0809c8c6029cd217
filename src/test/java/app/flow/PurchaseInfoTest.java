/*
 * Round-trips purchases through an Android Parcel and checks the fields that come back, for a
 * fully filled purchase and for one with no purchase time or state.
 */
package app.flow;

import static org.junit.Assert.*;

import android.os.Parcel;
import java.util.Date;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PurchaseInfoTest {
    /**
     * Writes a PurchaseInfo wrapping the data and the signature "sig", rewinds to position 0 so
     * the read starts at the beginning, and reads a copy back before the parcel is recycled.
     */
    static PurchaseInfo roundTrip(PurchaseData data) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new PurchaseInfo(new SignedPurchase(data, "sig")), 0);
        parcel.setDataPosition(0);
        PurchaseInfo copy = parcel.readParcelable(PurchaseInfo.class.getClassLoader(), PurchaseInfo.class);
        parcel.recycle();
        return copy;
    }

    @Test
    public void purchaseSurvivesParcelWithOrWithoutTimeAndState() {
        PurchaseData data = new PurchaseData();
        data.orderId = "order";
        data.packageName = "pkg";
        data.productId = "remove_ads";
        data.purchaseTime = new Date(1234L);
        data.purchaseState = 2;
        data.developerPayload = "payload";
        data.purchaseToken = "token";
        data.autoRenewing = true;
        PurchaseInfo copy = roundTrip(data);
        PurchaseData read = copy.purchaseData.data;
        // toString gives the product id, the purchase time, the order id in parentheses, then the
        // token and the signature.
        assertEquals("remove_ads purchased at " + new Date(1234L) + "(order). Token: token, Signature: sig", copy.toString());
        assertEquals("pkg", read.packageName);
        assertEquals(2, read.purchaseState);
        assertEquals("payload", read.developerPayload);
        assertTrue(read.autoRenewing && !read.acknowledged);

        // Left at defaults except acknowledged, to show that a missing purchase time comes back as
        // null, the state as 0 and autoRenewing as false.
        data = new PurchaseData();
        data.acknowledged = true;
        copy = roundTrip(data);
        assertNull(copy.purchaseTime);
        assertEquals(0, copy.purchaseData.data.purchaseState);
        assertTrue(copy.purchaseData.data.acknowledged && !copy.purchaseData.data.autoRenewing);
    }
}
