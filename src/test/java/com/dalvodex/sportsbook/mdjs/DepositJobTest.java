/*
 * Drives the wallet's deposit flows under Robolectric with native graphics. Each test starts
 * BackendServer with a flag that makes a card payment come back paid (true) or unpaid (false), and
 * the server is stopped after each test. A card deposit goes from the deposit screen through the
 * PIN confirm screen to DepositMadeActivity. A voucher goes through the scanner's result, and a
 * bank transfer goes to its details, then its receipt, then a share intent. Robolectric only
 * records started activities, so next rebuilds each one from its intent to continue the chain.
 * page and tapWalletRow idle the main looper after each UI change so that views exist before they
 * are read.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvodex.sportsbook.mdjs.activities.BankTransferActivity;
import com.dalvodex.sportsbook.mdjs.activities.BankTransferReceiptActivity;
import com.dalvodex.sportsbook.mdjs.activities.DepositActivity;
import com.dalvodex.sportsbook.mdjs.activities.DepositConfirmActivity;
import com.dalvodex.sportsbook.mdjs.activities.DepositMadeActivity;
import com.dalvodex.sportsbook.mdjs.adapters.PaymentAccountCarouselPagerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.google.zxing.client.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Job 30: Wallet, Deposit lists the payment accounts of the stand-in (card, transfer, prepaid
 * voucher); a card deposit goes through the PIN pad to the payment gateway stand-in, and
 * DepositMadeActivity shows its answer; a scanned voucher raises the balance; a bank transfer
 * shows its details and shares its receipt.
 */
@RunWith(RobolectricTestRunner.class)
// A phone tall enough for the account header above the wallet list
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DepositJobTest {

    // Pages of the deposit carousel: the stand-in's three payment methods, then the wire transfer
    // and the "add a payment method" page
    private static final int CARD = 0, VOUCHER = 2, WIRE_TRANSFER = 3;

    /**
     * Each test starts the backend itself with its own flag; stopping it here ends it however the
     * test exits.
     */
    @After
    public void stopBackend() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void cardDepositThroughThePinPadShowsTheGatewaysUnpaidAnswer() throws Exception {
        // With false, the card payment comes back unpaid, so the failed view shows below.
        BackendServer.start(RuntimeEnvironment.getApplication(), false);
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");

        DepositMadeActivity made = depositByCard(main, "50");

        assertEquals(View.VISIBLE, made.findViewById(R.id.deposit_made_failed).getVisibility());
        assertEquals(View.GONE, made.findViewById(R.id.deposit_made_success).getVisibility());
        assertEquals(made.getString(R.string.deposit_made_activity_error), AccountOverviewJobTest.text(made, R.id.deposit_made_text_error));
    }

    @Test
    public void aPaidGatewayRaisesTheBalanceOnTheAccountHeader() throws Exception {
        // With true, the same 50 card deposit is answered as paid.
        BackendServer.start(RuntimeEnvironment.getApplication(), true);
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");

        DepositMadeActivity made = depositByCard(main, "50");

        assertEquals(View.VISIBLE, made.findViewById(R.id.deposit_made_success).getVisibility());
        StartTest.waitFor(() -> AccountOverviewJobTest.text(made, R.id.deposit_made_text_amount).contains("50"));
        // The header balance refreshes asynchronously after the deposit and is shown with a comma
        // decimal and DH.
        StartTest.waitFor(() -> "300,00 DH".equals(AccountOverviewJobTest.text(main, R.id.txtTopAccountAmmount)));
    }

    @Test
    public void aFailedResultShowsWhatEachMethodTells() {
        // One-click card: the order without a reason; prepaid: neither; any other: both
        String[][] shown = {{"WebPayOneClick", "0", "8"}, {"Pregago", "8", "8"}, {"CreditCard", "0", "0"}};
        for (String[] method : shown) {
            // Built straight from an intent with a failed result, so this test needs no backend.
            Intent result = new Intent(RuntimeEnvironment.getApplication(), DepositMadeActivity.class)
                    .putExtra("TRANSACTION_METHOD", method[0]).putExtra("SUCCESS_TRANSACTION", false).putExtra("DEPOSIT_KEY", "K1");
            DepositMadeActivity made = Robolectric.buildActivity(DepositMadeActivity.class, result).setup().get();
            assertEquals(View.VISIBLE, made.findViewById(R.id.deposit_made_failed).getVisibility());
            // The method name is the assertion message, so a failure names its row.
            assertEquals(method[0], Integer.parseInt(method[1]), made.findViewById(R.id.deposit_made_text_order_failed).getVisibility());
            assertEquals(method[0], Integer.parseInt(method[2]), made.findViewById(R.id.deposit_made_text_error).getVisibility());
        }
    }

    @Test
    public void aDepositOutsideTheMethodsLimitsIsRefusedOnTheScreen() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication(), false);
        DepositActivity deposit = depositScreen(AccountOverviewJobTest.logIn("demo", "Demo1234"));

        // 5 and 1001 lie outside the method's limits and the empty string is no amount; each must
        // give the invalid-amount toast.
        for (String amount : new String[]{"5", "1001", ""}) {
            ((EditText) deposit.findViewById(R.id.deposit_amount_txt)).setText(amount);
            StartTest.click(deposit, R.id.deposit_btn);
            assertEquals(deposit.getString(R.string.deposit_invalid_amount), ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity removes what it returns, so each round checks only its own
            // click.
            assertNull(shadowOf(deposit).getNextStartedActivity());
        }
    }

    @Test
    public void aScannedVoucherKnownToTheStandInRaisesTheBalanceAnUnknownOneIsRefused() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication(), false);
        DepositActivity deposit = depositScreen(AccountOverviewJobTest.logIn("demo", "Demo1234"));

        // An unknown code is refused with the backend's message and the deposit screen stays open.
        scan(deposit, "NOT-A-VOUCHER");
        StartTest.waitFor(() -> "Unknown or used voucher".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!deposit.isFinishing());

        // A known voucher finishes the deposit screen, which has then started MainActivity.
        scan(deposit, "PREPAID-20");
        StartTest.waitFor(deposit::isFinishing);
        assertEquals(deposit.getString(R.string.deposit_voucher_accepted), ShadowToast.getTextOfLatestToast());
        MainActivity back = (MainActivity) next(deposit);
        // The account tab carries the header balance, which refreshes asynchronously.
        StartTest.click(back, R.id.main_tab_account);
        StartTest.waitFor(() -> "270,00 DH".equals(AccountOverviewJobTest.text(back, R.id.txtTopAccountAmmount)));
    }

    @Test
    public void bankTransferShowsItsDetailsAndSharesTheReceiptPicture() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication(), false);
        // The receipt picture is expected in this public downloads directory, which is handed to
        // ProfilePhotoJobTest.useThisTestsStorage before the screens open.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ProfilePhotoJobTest.useThisTestsStorage(downloads);
        DepositActivity deposit = depositScreen(AccountOverviewJobTest.logIn("demo", "Demo1234"));

        page(deposit, WIRE_TRANSFER);
        ((EditText) deposit.findViewById(R.id.deposit_amount_txt)).setText("100");
        StartTest.click(deposit, R.id.deposit_btn);
        BankTransferActivity transfer = (BankTransferActivity) next(deposit);
        // The transfer screen shows the backend's reference and the amount reformatted with a
        // comma decimal and DH.
        assertEquals("100001", AccountOverviewJobTest.text(transfer, R.id.bank_transfer_reference));
        assertEquals("100,00 DH", AccountOverviewJobTest.text(transfer, R.id.bank_transfer_amount));

        StartTest.click(transfer, R.id.bank_transfer_print);
        BankTransferReceiptActivity receipt = (BankTransferReceiptActivity) next(transfer);
        assertEquals("100001", AccountOverviewJobTest.text(receipt, R.id.bank_transfer_receipt_reference));
        // The storage permission is granted just before the print button that writes the picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartTest.click(receipt, R.id.bank_transfer_receipt_print);

        Intent share = shadowOf(receipt).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share carries a FileProvider content URI for downloads/printjob.jpg, and that file
        // must exist with some bytes in it.
        assertEquals(Uri.parse("content://com.dalvodex.sportsbook.mdjs.fileprovider/downloads/printjob.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(new File(downloads, "printjob.jpg").length() > 0);
    }

    /**
     * Opens the deposit screen, picks the card page, enters the amount and deposits, then taps the
     * PIN and confirms. The payment answer arrives asynchronously, so it waits for the confirm
     * screen to finish before building the DepositMadeActivity it started.
     */
    private static DepositMadeActivity depositByCard(MainActivity main, String amount) {
        DepositActivity deposit = depositScreen(main);
        page(deposit, CARD);
        ((EditText) deposit.findViewById(R.id.deposit_amount_txt)).setText(amount);
        StartTest.click(deposit, R.id.deposit_btn);
        DepositConfirmActivity confirm = (DepositConfirmActivity) next(deposit);
        assertTrue(AccountOverviewJobTest.text(confirm, R.id.enter_pin).startsWith("Enter your PIN to deposit"));
        // Taps keys 1 to 4 in order on the T9 pad.
        for (int key : new int[]{R.id.anti_theft_t9_key_1, R.id.anti_theft_t9_key_2, R.id.anti_theft_t9_key_3, R.id.anti_theft_t9_key_4}) {
            StartTest.click(confirm, key);
        }
        StartTest.click(confirm, R.id.deposit_confirm_btn);
        StartTest.waitFor(confirm::isFinishing);
        return (DepositMadeActivity) next(confirm);
    }

    /**
     * Taps the voucher page, which opens the scanner for a result; the scanner stand-in reads the
     * code it is given and its answer goes back to the deposit screen.
     */
    private static void scan(DepositActivity deposit, String code) {
        // Tapping the voucher page's deposit control starts the scanner for a result rather than a
        // plain start.
        page(deposit, VOUCHER).findViewById(R.id.payment_method_deposit).performClick();
        // The scanner is built from a copy of the recorded intent with SCAN_RESULT added; its
        // result code and intent are then fed back to the deposit screen as if it had returned.
        ShadowActivity.IntentForResult started = shadowOf(deposit).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, new Intent(started.intent).putExtra("SCAN_RESULT", code)).setup().get();
        shadowOf(deposit).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Idling runs whatever the deposit screen posted while handling the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DepositActivity depositScreen(MainActivity main) {
        DepositActivity deposit = (DepositActivity) openWalletRow(main, 0);
        // page() reads the pager's adapter, so this waits until the payment accounts have set one.
        StartTest.waitFor(() -> ((ViewPager) deposit.findViewById(R.id.deposit_payment_accounts_pager)).getAdapter() != null);
        return deposit;
    }

    /**
     * Shows the carousel page at position and returns its view.
     */
    private static View page(DepositActivity deposit, int position) {
        ViewPager pager = deposit.findViewById(R.id.deposit_payment_accounts_pager);
        // false skips the smooth scroll; idling lets the adapter create the page before getPage
        // reads it.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((PaymentAccountCarouselPagerAdapter) pager.getAdapter()).getPage(position);
    }

    /**
     * Taps the Wallet row at position; returns the screen it opens.
     */
    static Activity openWalletRow(MainActivity main, int position) {
        // Row 0 opens DepositActivity, as depositScreen's cast shows.
        tapWalletRow(main, position);
        return next(main);
    }

    /**
     * Shows the account tab's Wallet page and taps its row at position.
     */
    static void tapWalletRow(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.mainContentViewPagerAccount)).setCurrentItem(0);
        // Idling lets the Wallet list lay out; getChildAt counts only laid-out rows, so position
        // must be a row on screen.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) main.findViewById(R.id.accountWalletList)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The activity that this one started last, built and shown.
     */
    @SuppressWarnings("unchecked")
    static Activity next(Activity from) {
        // getNextStartedActivity removes the intent, so each started screen is rebuilt once; the
        // class is loaded by the name in its component.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class the intent names but that cannot be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }
}
