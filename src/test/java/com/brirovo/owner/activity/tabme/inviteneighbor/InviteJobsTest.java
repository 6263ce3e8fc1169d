package com.brirovo.owner.activity.tabme.inviteneighbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.PropertyBillJobsTest;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.backend.Store;

/** Inviting neighbours, from the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {

    /**
     * The user's invitation code is fetched and kept at login; the invitation page shows how many
     * neighbours registered and were authenticated and the beans earned, offers the share, and
     * lists the invited neighbours.
     */
    @Test
    public void inviteNeighboursJob() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2));
        Store.User user = AppHost.backend().store.userByLoginName("13800000001");
        assertNotNull(user.invitationCode);
        assertEquals(user.invitationCode, Hawk.get("user_invitation_code_value"));

        host.clickText(text(R.string.main_tab_me)).clickText(text(R.string.invite_neighbor)).waitFor(InviteNeighborActivity.class);
        PropertyBillJobsTest.shows(host, "2", "1", "15", text(R.string.invite_neighbor_do));
        host.clickText(text(R.string.invite_neighbor_do));
        PropertyBillJobsTest.dialogShows(host, text(R.string.share_weixin_circle));
        host.dialog().dismiss();
        host.click(R.id.my_invite).waitFor(InviteRecordsActivity.class);
        PropertyBillJobsTest.shows(host, text(R.string.invite_neighbors_format, 2), "15", "139****0012", "已注册",
                text(R.string.invite_record_bean_format, 5), "139****0011", "已认证", text(R.string.invite_record_bean_format, 10));
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }
}
