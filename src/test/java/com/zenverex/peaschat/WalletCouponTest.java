/*
 * Robolectric tests for the wallet, the coupon check, the cash amount field and the payment sheet.
 * Unlike the other test classes here, setUp selects the server but does not sign in. rowText reads
 * a RecyclerView row through its view holder, which exists only for a laid-out row, so tests first
 * wait on the child count. type inserts characters one at a time at the cursor, so the field's
 * input filters act on each key.
 */
package com.zenverex.peaschat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.peaschat.activity.CheckingCodeActivity;
import com.zenverex.peaschat.activity.CodeCashActivity;
import com.zenverex.peaschat.activity.PayDialogActivity;
import com.zenverex.peaschat.activity.WalletActivity;
import com.zenverex.peaschat.bean.CouponInfoBean;
import com.zenverex.peaschat.dialog.ThirdNormalDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet and the coupon check, as the user reaches them, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletCouponTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out. This then
     * throws NullPointerException unless the caller has already waited for the row.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Types the text one key at a time, as the keyboard does, so the field's filters see each key.
     */
    private static String type(EditText field, String keys) {
        // The field is cleared first, so each call starts empty. Each key is inserted at the
        // selection end, where a filter may drop it, so the returned text is only what the filters
        // let through.
        field.setText("");
        for (char key : keys.toCharArray()) {
            field.getText().insert(field.getSelectionEnd(), String.valueOf(key));
        }
        return field.getText().toString();
    }

    @Test
    public void theWalletShowsTheBalancesAndRecordsTheServerReturns() throws Exception {
        final WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        final RecyclerView records = wallet.findViewById(R.id.ay_wallet_detail_rv);
        // Two laid-out rows show that the records have arrived. Each balance is read after the
        // same wait.
        AppTestSupport.waitFor(() -> records.getChildCount() == 2);

        assertEquals("128", ((TextView) wallet.findViewById(R.id.ay_wallet_gold_number)).getText().toString());
        assertEquals("560", ((TextView) wallet.findViewById(R.id.ay_wallet_silver_number)).getText().toString());
        assertEquals(2, records.getAdapter().getItemCount());
        assertEquals("充值金豆", rowText(records, 0, R.id.item_wallet_name_tv));
        // The recharge row shows +100 and the second row shows -20.
        assertEquals("+100", rowText(records, 0, R.id.item_wallet_money_tv));
        assertEquals("-20", rowText(records, 1, R.id.item_wallet_money_tv));
    }

    @Test
    public void aCheckedCodeIsListedOnceAndOnlyWithCouponsOfItsType() throws Exception {
        final CheckingCodeActivity check = Robolectric.buildActivity(CheckingCodeActivity.class).setup().get();
        final RecyclerView list = check.findViewById(R.id.ay_checking_list_rv);
        EditText code = check.findViewById(R.id.ay_checking_number_et);
        code.setText("886600123456");
        // Adding sends the typed code to the server. The answer adds a row with the code and the
        // shop name 豆豆咖啡.
        check.findViewById(R.id.ay_checking_add_number).performClick();
        AppTestSupport.waitFor(() -> list.getChildCount() == 1);
        assertEquals("886600123456", rowText(list, 0, R.id.item_wait_number_tv));
        assertEquals("豆豆咖啡", rowText(list, 0, R.id.item_wait_shop_name));
        // another code of the same kind joins it
        code.setText("886600123457");
        check.findViewById(R.id.ay_checking_add_number).performClick();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("886600123457", AppTestSupport.text(AppTestSupport.row(list, 1), R.id.item_wait_number_tv));
        assertFalse(ShadowToast.showedToast("劵不可重复添加"));

        // The server knows the same coupon again: it is not added twice.
        check.findViewById(R.id.ay_checking_add_number).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("劵不可重复添加"));
        assertTrue(ShadowToast.showedToast("劵不可重复添加"));
        assertEquals(2, list.getAdapter().getItemCount());

        // A free coupon (type 0) does not join discount coupons (type 1).
        CouponInfoBean free = new CouponInfoBean();
        // A bean is built and passed to getCouponInfoSuc directly, without a request. Its type 0
        // differs from the listed coupons, so it is refused.
        free.setUse_code("886600999999");
        free.setType(0);
        check.getCouponInfoSuc(free);
        assertTrue(ShadowToast.showedToast("劵类型不一致"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void checkedCodesGoToTheServerAndTheSuccessScreenShowsTheTotal() throws Exception {
        final CheckingCodeActivity check = Robolectric.buildActivity(CheckingCodeActivity.class).setup().get();
        final RecyclerView list = check.findViewById(R.id.ay_checking_list_rv);
        ((EditText) check.findViewById(R.id.ay_checking_number_et)).setText("886600123456");
        check.findViewById(R.id.ay_checking_add_number).performClick();
        AppTestSupport.waitFor(() -> list.getChildCount() == 1);
        ((EditText) check.findViewById(R.id.ay_checking_money_et)).setText("100");
        // Idling after the amount and after the click lets the confirm dialog show before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        check.findViewById(R.id.ay_checking_check_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) takes the first fragment as the confirm dialog, so no other fragment may come
        // before it in the manager.
        ThirdNormalDialog confirm = (ThirdNormalDialog) check.getSupportFragmentManager().getFragments().get(0);
        confirm.getView().findViewById(R.id.dialog_confirm_btn).performClick();

        // The success screen starts only after the order answer. The total is shown with two
        // decimals, so 100 becomes 100.00.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(AppTestSupport.request("POST /meeting-shop-orders").contains("coupon_codes[]=886600123456, order_total=100"));
        Activity done = AppTestSupport.openNextStarted();
        assertEquals("100.00", ((TextView) done.findViewById(R.id.ay_checking_money_tv)).getText().toString());
    }

    @Test
    public void theCashAmountTakesDigitsWithAtMostTwoDecimals() throws Exception {
        CodeCashActivity cash = Robolectric.buildActivity(CodeCashActivity.class).setup().get();
        EditText amount = cash.findViewById(R.id.ay_code_money_et);

        // In "12.345" the third decimal is dropped, giving 12.34. In "1.2.3" the second point is
        // dropped, giving 1.23. In ".5a0" the leading point and the letter are both dropped,
        // giving 50.
        assertEquals("12.34", type(amount, "12.345"));
        assertEquals("1.23", type(amount, "1.2.3"));
        assertEquals("50", type(amount, ".5a0"));

        // An empty amount is refused with a toast, and the screen stays open.
        amount.setText("");
        cash.findViewById(R.id.ay_code_cash_tv).performClick();
        // lets the click debouncer enable clicks again
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请输入提现金额"));
        assertFalse(cash.isFinishing());
    }

    @Test
    public void anAlipayOrderGoesToTheSdkWhichAnswersUnpaid() throws Exception {
        // productId is passed as a string and num as an int. The order request carries both.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayDialogActivity.class)
                .putExtra("productId", "2").putExtra("num", 1);
        PayDialogActivity pay = Robolectric.buildActivity(PayDialogActivity.class, intent).setup().get();
        // The Alipay choice sends the order for product 2 with num 1. The payment comes back
        // unpaid, shows 支付失败 and leaves the sheet open.
        pay.findViewById(R.id.ay_pay_zhi_ll).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(AppTestSupport.request("POST /pay-orders").contains("channel=ali_app, product_id=2, num=1"));
        assertTrue(ShadowToast.showedToast("支付失败"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aWechatOrderGoesToTheSdkAndTheSheetWaitsForItsAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayDialogActivity.class)
                .putExtra("productId", "2").putExtra("num", 1);
        PayDialogActivity pay = Robolectric.buildActivity(PayDialogActivity.class, intent).setup().get();
        // The WeChat choice sends a wx_app order and shows 获取订单中..., and the sheet stays open
        // waiting for the answer.
        pay.findViewById(R.id.ay_pay_wx_ll).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("获取订单中..."));
        assertTrue(AppTestSupport.request("POST /pay-orders").contains("channel=wx_app"));
        assertTrue(ShadowToast.showedToast("获取订单中..."));
        assertFalse(pay.isFinishing());
    }
}
