/*
 * Checks the referrer service's binder proxy against an in-process Binder that reads the call the
 * way the proxy writes it. The call carries an interface token, an int flag saying whether a
 * Bundle follows, and then the Bundle. The reply carries the no-exception marker, a presence flag
 * of 1 and then the answer Bundle. Each recorded flag shows whether the proxy sent a request or a
 * null.
 */
package app.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetAppsReferrerServiceTest {

  /** Plays the remote referrer service: it answers with the referrer of the package it was asked for. */
  private static class RemoteService extends Binder {
    final List<Integer> flags = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      // Reads and checks the interface token the proxy writes first.
      data.enforceInterface("com.miui.referrer.IGetAppsReferrerService");
      int flag = data.readInt();
      this.flags.add(flag);
      // A flag of 0 means the proxy sent a null request, so no Bundle follows in the parcel.
      Bundle request = flag != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
      Bundle answer = new Bundle();
      answer.putString("referrer", request == null ? "none" : "from " + request.getString("package"));
      reply.writeNoException();
      // Writes 1 so that the proxy reads the Bundle that follows instead of returning null.
      reply.writeInt(1);
      answer.writeToParcel(reply, 0);
      return true;
    }
  }

  @Test
  public void requestsTheReferrerOverTheBinder() throws Exception {
    RemoteService remote = new RemoteService();
    GetAppsReferrerService service = GetAppsReferrerService.Stub.asInterface(remote);
    Bundle request = new Bundle();
    request.putString("package", "com.talviria");

    assertEquals("from com.talviria", service.requestReferrer(request).getString("referrer"));
    assertEquals("none", service.requestReferrer(null).getString("referrer"));
    // The flags are 1 for the non-null request and 0 for the null one.
    assertEquals(List.of(1, 0), remote.flags);
    assertNull(GetAppsReferrerService.Stub.asInterface(null));
  }
}
