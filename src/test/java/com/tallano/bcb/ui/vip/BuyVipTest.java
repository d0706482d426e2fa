/*
 * Drives the VIP purchase screen under Robolectric for a logged-in user. It picks the three-year
 * plan and Alipay, then taps pay. Billing refuses, and the test checks that a failure toast shows,
 * the screen stays open, and the member stays unpaid on the server and in the app's stored user
 * data.
 */
package com.tallano.bcb.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.ui.vip.activity.BuyVipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BuyVipTest extends AppTestBase {

    @Test
    public void payingIsRefusedByTheBillingAndTheMemberStaysUnpaid() throws Exception {
        loggedIn("13400000001", "secret1");
        Activity buy = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        TextView total = buy.findViewById(R.id.buy_vip_tv_total_money);
        // Before any plan is chosen, the screen shows a total of ￥100.0.
        assertEquals("￥100.0", total.getText().toString());
        buy.findViewById(R.id.buy_vip_radio_button_three_year).performClick();
        waitFor(() -> true);
        buy.findViewById(R.id.buy_vip_radio_button_alipay).performClick();
        waitFor(() -> true);
        // Choosing the three-year plan must change the total to ￥300.0 and leave only the tapped
        // radio buttons checked.
        assertEquals("￥300.0", total.getText().toString());
        assertTrue(((RadioButton) buy.findViewById(R.id.buy_vip_radio_button_alipay)).isChecked());
        assertFalse(((RadioButton) buy.findViewById(R.id.buy_vip_radio_button_weixin)).isChecked());
        assertFalse(((RadioButton) buy.findViewById(R.id.buy_vip_radio_button_one_year)).isChecked());

        // The pay click runs inside toastAfter, and the toast it returns must be the failure text.
        assertEquals("购买会员失败", toastAfter(() -> buy.findViewById(R.id.buy_vip_btn_pay).performClick()));
        assertFalse(buy.isFinishing());
        // isMember stays 0 in both the server record and the app's stored user info.
        assertEquals(0, server.member("13400000001").isMember);
        assertEquals(0, dataManager().getUserInfo().getIsMember());
    }
}
