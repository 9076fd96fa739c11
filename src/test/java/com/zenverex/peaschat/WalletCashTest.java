/*
 * Robolectric tests for the recharge and cash-out screens. openCash starts CashTotalActivity on a
 * given tab through the page extra. taskTab finds the task tab's fragment by its type argument.
 * Each test waits for the asynchronously loaded account, balance, rate or tab view before
 * clicking, then checks the toast and the recorded request. AppTestSupport.request returns null
 * when no matching request was sent, and the refused cash-out asserts exactly that. requestCount
 * counts how many matching requests were sent.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.dialog;
import static com.zenverex.peaschat.AppTestSupport.row;
import static com.zenverex.peaschat.AppTestSupport.shown;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenverex.peaschat.activity.CashTotalActivity;
import com.zenverex.peaschat.activity.WalletActivity;
import com.zenverex.peaschat.dialog.CashConfigShareDialog;
import com.zenverex.peaschat.dialog.MoneyToPearDialog;
import com.zenverex.peaschat.dialog.RechargeDialog;
import com.zenverex.peaschat.fragment.GoldCashFragment;
import com.zenverex.peaschat.fragment.TestCashFragment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Recharge and cash-out: the prices the server sells beans at, the three tabs of 提现 with the
 * wallet's money, a cash-out that asks for proof, the cash records and the Alipay account they pay
 * to.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletCashTest {

    @Before
    public void setUp() throws Exception {
        // Before each test, the server is selected and the user is signed in.
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    /**
     * Page 0 opens the gold tab and page 1 opens the task tab, as the tests below use it.
     */
    private static CashTotalActivity openCash(int page) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashTotalActivity.class).putExtra("page", page);
        return Robolectric.buildActivity(CashTotalActivity.class, intent).setup().get();
    }

    /**
     * The 任务提现 tab (type 1; 遛狗提现 is type 2).
     */
    private static TestCashFragment taskTab(CashTotalActivity cash) {
        for (Fragment fragment : cash.getSupportFragmentManager().getFragments()) {
            // Both cash tabs are TestCashFragment instances, so only the type argument tells the
            // task tab (1) apart from the other tab (2).
            if (fragment instanceof TestCashFragment && fragment.getArguments().getInt("type") == 1) {
                return (TestCashFragment) fragment;
            }
        }
        // Null means no task tab has been added yet. Callers wait until its view exists before
        // they use it.
        return null;
    }

    @Test
    public void rechargeOffersTheServersPricesAndOrdersTheChosenBeansUnpaid() throws Exception {
        // 我的 → 充值 opens the wallet with type 1
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("type", 1);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        // With type 1 the wallet opens the recharge dialog by itself, so the test waits for it to
        // be shown rather than clicking anything.
        AppTestSupport.waitFor(() -> shown(wallet.getSupportFragmentManager(), RechargeDialog.class) != null);
        View chooser = shown(wallet.getSupportFragmentManager(), RechargeDialog.class).getView();
        AdapterView<?> prices = chooser.findViewById(R.id.dialog_list_lv);
        // There are three prices from the server. Row 1 sells 300 beans for ¥ 30.00.
        assertEquals(3, prices.getAdapter().getCount());
        assertEquals("300", text(row(prices, 1), R.id.item_recharge_gold_num));
        assertEquals("¥ 30.00", text(row(prices, 1), R.id.item_recharge_price_tv));

        // Choosing row 1 and then Alipay sends the order for product 1 with num 300. The payment
        // does not complete, so the order request is sent and then the 充值失败 toast appears.
        prices.performItemClick(row(prices, 1), 1, 1);
        chooser.findViewById(R.id.dialog_zhi_ll).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(AppTestSupport.request("POST /pay-orders").contains("channel=ali_app, product_id=1, num=300"));
        assertTrue(ShadowToast.showedToast("充值失败"));
    }

    @Test
    public void theGoldTabShowsTheWalletsMoneyRefusesMoreAndWithdrawsTheChosenAmount() throws Exception {
        CashTotalActivity cash = openCash(0);
        View screen = cash.getWindow().getDecorView();
        TextView account = cash.findViewById(R.id.ft_gold_account_tv);
        TextView rate = cash.findViewById(R.id.ft_gold_rate_tv);
        // All three fields fill from separate answers, so the test waits for each one before
        // reading the screen.
        AppTestSupport.waitFor(() -> account.getText().length() > 0 && rate.getText().length() > 0
                && text(screen, R.id.ft_gold_cash_money).length() > 0);
        // The balance 12.8 is the same cash money shown on the gold tab, beside 560 beans.
        assertEquals("12.8", text(screen, R.id.ay_cash_total_balance));
        assertEquals("560", text(screen, R.id.ay_cash_total_pear));
        assertEquals("12.8", text(screen, R.id.ft_gold_cash_money));
        assertEquals("1金豆=0.1元", rate.getText().toString());
        assertEquals("13800138000(王豆豆)", account.getText().toString());

        // Row 2 asks for 50.0, which is more than the 12.8 available. That withdrawal is refused
        // locally with 金豆数不足, and no withdraw request goes out.
        AdapterView<?> amounts = cash.findViewById(R.id.ft_gold_grid_gv);
        assertEquals("50.0", text(row(amounts, 2), R.id.item_cash_money_tv));
        row(amounts, 2).findViewById(R.id.item_cash_out_ll).performClick();
        cash.findViewById(R.id.ft_gold_cash_tv).performClick();
        assertTrue(ShadowToast.showedToast("金豆数不足"));
        assertNull(AppTestSupport.request("POST /wallet/withdraw"));

        // After idling, row 0 asks for 1.0. That is within the balance, so it is sent with type=0
        // for the gold tab, and the test waits for the submitted toast.
        shadowOf(Looper.getMainLooper()).idle();
        row(amounts, 0).findViewById(R.id.item_cash_out_ll).performClick();
        cash.findViewById(R.id.ft_gold_cash_tv).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("提现申请已提交，1-3个工作日到账"));
        assertTrue(ShadowToast.showedToast("提现申请已提交，1-3个工作日到账"));
        assertTrue(AppTestSupport.request("POST /wallet/withdraw").contains("num=1.0, type=0, extra_action=0"));
    }

    @Test
    public void aTierThatAsksForProofOpensTheProofScreenWhichUploadsTheChosenScreenshot() throws Exception {
        CashTotalActivity cash = openCash(0);
        AppTestSupport.waitFor(() -> text(cash, R.id.ft_gold_account_tv).length() > 0
                && text(cash, R.id.ft_gold_cash_money).length() > 0);
        // Row 1 is a tier that asks for proof. Instead of withdrawing, the gold fragment's child
        // fragment manager shows CashConfigShareDialog.
        row((AdapterView<?>) cash.findViewById(R.id.ft_gold_grid_gv), 1).findViewById(R.id.item_cash_out_ll).performClick();
        cash.findViewById(R.id.ft_gold_cash_tv).performClick();
        GoldCashFragment gold = shown(cash.getSupportFragmentManager(), GoldCashFragment.class);
        CashConfigShareDialog alert = dialog(gold.getChildFragmentManager(), CashConfigShareDialog.class);
        assertEquals("提现前请先分享", text(alert.getView(), R.id.dialog_title_tv));
        // Earlier started activities are cleared, so openNextStarted returns the proof screen that
        // the confirm click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        alert.getView().findViewById(R.id.dialog_confirm_tv).performClick();

        Activity prove = AppTestSupport.openNextStarted();
        // An image is copied into the cache so the picker's answer can point at a real file URI.
        File picked = new File(prove.getCacheDir(), "picked.png");
        Files.copy(Paths.get("stubs/server/static/placeholder.png"), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        prove.findViewById(R.id.ay_share_image_iv).performClick();
        // The picker never runs. Its intent is taken and answered with RESULT_OK and the file's
        // URI, and idling lets the screen handle that answer.
        Intent pick = shadowOf(prove).getNextStartedActivityForResult().intent;
        shadowOf(prove).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();
        // The upload finishes the proof screen, and the request names withdrawal 9301.
        prove.findViewById(R.id.ay_share_update_bt).performClick();
        AppTestSupport.waitFor(prove::isFinishing);
        assertTrue(AppTestSupport.request("POST /withdraw/prove-share").contains("withdraw_id=9301"));
        assertTrue(ShadowToast.showedToast("截图已提交，等待审核"));
    }

    @Test
    public void theTaskTabExchangesBeansAtTheServersRate() throws Exception {
        CashTotalActivity cash = openCash(1);
        // Both the rate request and the task tab's view must exist before the tab is read.
        // Otherwise taskTab could still return null.
        AppTestSupport.waitFor(() -> AppTestSupport.request("GET /wallet/rate") != null && taskTab(cash).getView() != null);
        TestCashFragment task = taskTab(cash);
        View tab = task.getView();
        AppTestSupport.waitFor(() -> text(tab, R.id.ft_test_cash_money).length() > 0);
        // the rate's answer comes beside the config's
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.8", text(tab, R.id.ft_test_cash_money));

        tab.findViewById(R.id.ft_test_exchange_tv).performClick();
        AppTestSupport.waitFor(() -> shown(task.getChildFragmentManager(), MoneyToPearDialog.class) != null);
        View dialog = shown(task.getChildFragmentManager(), MoneyToPearDialog.class).getView();
        // The dialog shows the same rate as the gold tab, 1 bean for 0.1 yuan.
        assertEquals("1金豆=0.1元", text(dialog, R.id.dialog_spec_tv));
        ((EditText) dialog.findViewById(R.id.dialog_pear_number)).setText("50");
        // 50 beans at 0.1 yuan each make 5.00, which is sent as num with type=1 for this tab.
        dialog.findViewById(R.id.dialog_exchange_tv).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("兑换成功"));
        assertTrue(ShadowToast.showedToast("兑换成功"));
        assertTrue(AppTestSupport.request("POST /withdraw/exchange").contains("type=1, num=5.00"));
    }

    @Test
    public void onTheTaskTabWithdrawingWithoutSharingClosesTheAlertAndWithdrawsOnce() throws Exception {
        CashTotalActivity cash = openCash(1);
        AppTestSupport.waitFor(() -> taskTab(cash).getView() != null);
        TestCashFragment task = taskTab(cash);
        View tab = task.getView();
        AppTestSupport.waitFor(() -> text(tab, R.id.ft_test_account_tv).length() > 0
                && text(tab, R.id.ft_test_cash_money).length() > 0);
        // Row 1 asks for proof on this tab too. Cancelling the alert closes it, and the withdrawal
        // of 10.0 with type=1 still goes out exactly once.
        row((AdapterView<?>) tab.findViewById(R.id.ft_test_grid_gv), 1).findViewById(R.id.item_cash_out_ll).performClick();
        tab.findViewById(R.id.ft_test_cash_tv).performClick();
        CashConfigShareDialog alert = dialog(task.getChildFragmentManager(), CashConfigShareDialog.class);
        alert.getView().findViewById(R.id.dialog_cancel_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(task.getChildFragmentManager(), CashConfigShareDialog.class));
        AppTestSupport.waitFor(() -> AppTestSupport.request("POST /wallet/withdraw") != null);
        // Checking the count, not just the presence, shows that cancelling neither blocks the
        // withdrawal nor sends it twice.
        assertEquals(1, AppTestSupport.requestCount("POST /wallet/withdraw"));
        assertTrue(AppTestSupport.request("POST /wallet/withdraw").contains("num=10.0, type=1, extra_action=0"));
    }

    @Test
    public void theCashRecordsListTheServersWithdrawals() throws Exception {
        CashTotalActivity cash = openCash(0);
        // The right-hand title button opens the records screen. There the first of two withdrawals
        // is 金豆提现, 10.00, 已到账.
        cash.findViewById(R.id.ay_cash_right_tv).performClick();
        Activity records = AppTestSupport.openNextStarted();
        AdapterView<?> list = records.findViewById(R.id.ay_detail_list_lv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("金豆提现", text(first, R.id.item_detail_title_tv));
        assertEquals("10.00", text(first, R.id.item_detail_money_tv));
        assertEquals("已到账", text(first, R.id.item_detail_result_tv));
    }

    @Test
    public void anAlipayAccountIsBoundWithTheCodeSentToTheUsersPhone() throws Exception {
        CashTotalActivity cash = openCash(0);
        // On the bind screen, the phone is shown masked as 138****8000 while the account field is
        // filled in with the full number.
        cash.findViewById(R.id.ft_gold_add_tv).performClick();
        Activity bind = AppTestSupport.openNextStarted();
        View screen = bind.getWindow().getDecorView();
        TextView phone = bind.findViewById(R.id.ay_add_phone_tv);
        AppTestSupport.waitFor(() -> phone.getText().length() > 0);
        assertEquals("138****8000", phone.getText().toString());
        assertEquals("13800138000", text(screen, R.id.ay_add_account_et));

        // After the code is requested, the button counts down with text ending in s后重新发送. The test
        // waits for that text, then checks that the code went to the full number.
        bind.findViewById(R.id.ay_add_code_tv).performClick();
        AppTestSupport.waitFor(() -> text(screen, R.id.ay_add_code_tv).endsWith("s后重新发送"));
        assertTrue(AppTestSupport.request("POST /codes").contains("mobile=13800138000"));

        ((EditText) bind.findViewById(R.id.ay_add_code_et)).setText("123456");
        ((EditText) bind.findViewById(R.id.ay_add_name_et)).setText("王豆豆");
        // Binding finishes the screen and sends the phone, the typed code, the typed name and the
        // account as ali_no.
        bind.findViewById(R.id.ay_add_bind_tv).performClick();
        AppTestSupport.waitFor(bind::isFinishing);
        assertTrue(ShadowToast.showedToast("绑定成功"));
        assertTrue(AppTestSupport.request("POST /users/bind-ali")
                .contains("mobile=13800138000, code=123456, ali_name=王豆豆, ali_no=13800138000"));
    }
}
