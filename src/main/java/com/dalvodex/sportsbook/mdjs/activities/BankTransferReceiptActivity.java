/*
 * Renders a wire-transfer receipt from the amount and reference strings passed to show plus fixed
 * bank details, then shares an image of it. initialize builds the content layout's drawing cache.
 * The print icon calls preparePrint, which on Android M and later asks for storage write
 * permission if it is missing and then stops, so onRequestPermissionsResult continues only on
 * grant. printContent copies the cache into a bitmap, writes it as JPEG to printjob.jpg in the
 * public Downloads folder, and sends it with an ACTION_SEND intent. onDestroy deletes that file.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BankTransferReceiptActivity extends BaseSubActivity
{
    public static final String AMOUNT_EXTRA = String.format("%1$s:AmountExtra", BankTransferReceiptActivity.class.getSimpleName());
    public static final String REFERENCE_EXTRA = String.format("%1$s:ReferenceExtra", BankTransferReceiptActivity.class.getSimpleName());

    /**
     * Both extras are strings taken from the TextViews' current text, so the receipt repeats the
     * amount already formatted by the caller.
     */
    public static void show(final Context context, final TextView amount, final TextView reference)
    {
        final Intent intent = new Intent(context, BankTransferReceiptActivity.class);
        intent.putExtra(AMOUNT_EXTRA, amount.getText().toString());
        intent.putExtra(REFERENCE_EXTRA, reference.getText().toString());
        context.startActivity(intent);
    }

    @BindView(R.id.bank_transfer_receipt_content)
    LinearLayout content;
    @BindView(R.id.bank_transfer_receipt_close)
    ImageView close;
    @BindView(R.id.bank_transfer_receipt_beneficiary)
    TextView beneficiary;
    @BindView(R.id.bank_transfer_receipt_address)
    TextView address;
    @BindView(R.id.bank_transfer_receipt_bank)
    TextView bankName;
    @BindView(R.id.bank_transfer_receipt_transfer)
    TextView wireTransfer;
    @BindView(R.id.bank_transfer_receipt_reference)
    TextView referenceNumber;
    @BindView(R.id.bank_transfer_receipt_amount)
    TextView amount;
    @BindView(R.id.bank_transfer_receipt_print)
    ImageView print;

    /**
     * Bitmap copy of the content, made on the first printContent call and reused after that, so
     * later prints resend that first snapshot.
     */
    private Bitmap drawingCache;
    /**
     * One fixed path serves every print: printContent deletes and rewrites it each time, and
     * onDestroy removes it.
     */
    private final File printjob = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "printjob.jpg");

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_transfer_receipt);
        ButterKnife.bind(this);
        initialize();
    }

    @Override
    protected void onDestroy()
    {
        // Deletes the shared image when the screen is destroyed, so it does not stay in Downloads.
        if (printjob.exists())
        {
            printjob.delete();
        }

        super.onDestroy();
    }

    private void initialize()
    {
        final Intent intent = getIntent();

        beneficiary.setText(getString(R.string.wire_transfer_data_beneficiary));
        address.setText(getString(R.string.wire_transfer_data_address));
        bankName.setText(getString(R.string.wire_transfer_data_bank));
        wireTransfer.setText(getString(R.string.wire_transfer_data_transfer));

        final String receiptReference = intent.getStringExtra(REFERENCE_EXTRA);
        final String receiptAmount = intent.getStringExtra(AMOUNT_EXTRA);

        referenceNumber.setText(receiptReference);
        amount.setText(receiptAmount);

        // Building the cache here lets printContent read getDrawingCache later; printContent
        // disables the cache once it has copied it.
        content.setDrawingCacheEnabled(true);
        content.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        content.buildDrawingCache();

        close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                onBackPressed();
            }
        });
        print.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                preparePrint();
            }
        });
    }

    /**
     * Request code checked in onRequestPermissionsResult to pick out this storage request.
     */
    public static final int STORAGE_PERMISSION_CODE = 1001;
    private void preparePrint()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            final PackageManager pm = getPackageManager();
            // Checks the permission through PackageManager for this package's name; on versions
            // before M this check is skipped and printing goes ahead directly.
            int hasPermission = pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName());
            if (hasPermission != PackageManager.PERMISSION_GRANTED)
            {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, STORAGE_PERMISSION_CODE);
                // Stops here until the user answers the dialog; printing then resumes from
                // onRequestPermissionsResult.
                return;
            }
        }
        printContent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Other request codes, an empty result or a denial print nothing and show no message.
        if (requestCode == BankTransferReceiptActivity.STORAGE_PERMISSION_CODE)
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                printContent();
            }
    }

    private void printContent()
    {
        ByteArrayOutputStream byteArrayOutputStream = null;
        FileOutputStream fileOutputStream = null;
        try
        {
            if (drawingCache == null)
            {
                // createBitmap copies the cache, so the copy is still usable after
                // setDrawingCacheEnabled(false) below releases the cache.
                drawingCache = Bitmap.createBitmap(content.getDrawingCache());
            }

            byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG quality setting, chosen for a readable printed
            // receipt.
            drawingCache.compress(Bitmap.CompressFormat.JPEG, 100 , byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            content.setDrawingCacheEnabled(false);

            // Any older print image at the same path is removed before the new bytes are written.
            if(printjob.exists())
            {
                printjob.delete();
            }

            fileOutputStream = new FileOutputStream(printjob);

            fileOutputStream.write(byteArray);
            fileOutputStream.flush();
            // Closed here so the file is complete before it is shared; the finally block closes it
            // again.
            fileOutputStream.close();

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            // Above Lollipop the file is shared as a content URI from the FileProvider registered
            // under the package name plus .fileprovider; older versions pass a plain file URI.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.getApplicationContext(), this.getPackageName() + ".fileprovider", printjob));
            }
            else {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(printjob));
            }
            startActivity(intent);
        }
        catch(Exception e)
        {
            // Every failure in the steps above, checked or not, is rethrown wrapped in a
            // RuntimeException with the original as its cause.
            throw new RuntimeException("Error generating file", e);
        }
        finally
        {
            // Closing errors are swallowed here, so they never replace the result or the exception
            // from the try block.
            if (byteArrayOutputStream != null)
            {
                try
                {
                    byteArrayOutputStream.close();
                }
                catch (IOException ex)
                {
                    // ignored
                }
            }

            if (fileOutputStream != null)
            {
                try
                {
                    fileOutputStream.close();
                }
                catch (IOException ex)
                {
                    // ignored
                }
            }
        }
    }
}
