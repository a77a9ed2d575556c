/*
 * Checks the three legal pages in two ways. As info-tab rows, each opens a web view that loads a
 * bundled raw HTML file. As links in the home list's footer, two start PDFActivity on a bundled
 * PDF and one starts ActivityResponsibleGambling. A third test gives PDFActivity a file name that
 * is not bundled and expects a toast, the generic title and a close button that finishes it.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.activities.ActivityResponsibleGambling;
import com.dalvodex.sportsbook.mdjs.activities.PDFActivity;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

/**
 * Job 40: responsible gambling, terms and conditions and the privacy policy, as the info tab's
 * pages and as the PDFs and page that the lists' footer opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalPagesJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void theInfoRowsShowTheBundledPages() throws Exception {
        MainActivity main = InfoScreens.openMenuPage(InfoScreens.PAGE_INFO);
        // The three arrays line up by index: the row's title, the web view it shows, and the raw
        // resource that view loads.
        int[] rows = {R.string.menu_info_responsible, R.string.menu_info_terms, R.string.menu_info_privacy_policy};
        int[] webViews = {R.id.responsible_gambling_webview, R.id.terms_and_conditions_webview, R.id.privacy_policy_webview};
        String[] pages = {"responsible_gambling", "terms_and_conditions", "privacy_policy"};
        for (int i = 0; i < rows.length; i++) {
            InfoScreens.clickInfoRow(main, rows[i]);
            WebView page = main.findViewById(webViews[i]);
            assertEquals("file:///android_res/raw/" + pages[i] + ".html", shadowOf(page).getLastLoadedUrl());
            // The raw file is also read here, so a URL naming a missing or non-HTML resource fails
            // the test.
            assertTrue(rawText(pages[i]).contains("<html"));
            // Back pops the page, so the info list is shown again for the next row.
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theListFooterOpensThePdfsAndTheResponsibleGamblingPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.waitFor(() -> StartTest.texts(main.getWindow().getDecorView()).contains("Lille Nord"));
        // The home list is found from one of its event rows, by climbing from the text view until
        // its parent is the RecyclerView.
        android.view.View row = InfoScreens.withText(main.findViewById(R.id.mainContentViewPagerHome), "Lille Nord");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // The footer is the adapter's last item, and scrolling to it binds it before its links are
        // looked up.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();

        list.findViewById(R.id.terms_and_conditions).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, next).setup().get();
        assertEquals(main.getString(R.string.info_terms_conditions_title1), AccountOverviewJobTest.text(pdf, R.id.pdf_title));
        // A page count above zero shows that the named PDF was found and parsed.
        assertTrue(((PDFView) pdf.findViewById(R.id.pdf_viewer)).getPageCount() > 0);

        list.findViewById(R.id.privacy_policy).performClick();
        next = shadowOf(main).getNextStartedActivity();
        // The privacy link names its file in the intent extra, which is what PDFActivity is built
        // from next.
        assertEquals("privacy_policy_upd221118.pdf", next.getStringExtra(PDFActivity.FILE_EXTRA));
        pdf = Robolectric.buildActivity(PDFActivity.class, next).setup().get();
        assertTrue(((PDFView) pdf.findViewById(R.id.pdf_viewer)).getPageCount() > 0);

        list.findViewById(R.id.responsible_gambling).performClick();
        ActivityResponsibleGambling page = Robolectric.buildActivity(ActivityResponsibleGambling.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("file:///android_res/raw/responsible_gambling.html", shadowOf((WebView) page.findViewById(R.id.responsible_gambling_webview)).getLastLoadedUrl());
    }

    @Test
    public void aPdfThatIsNotBundledIsToldAndTheCloseButtonLeaves() {
        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, new Intent(RuntimeEnvironment.getApplication(), PDFActivity.class)
                .putExtra(PDFActivity.FILE_EXTRA, "missing.pdf")).setup().get();
        // The toast names the requested file.
        assertEquals("File not found: missing.pdf", ShadowToast.getTextOfLatestToast());
        assertEquals(pdf.getString(R.string.pdf_generic_title), AccountOverviewJobTest.text(pdf, R.id.pdf_title));
        StartTest.click(pdf, R.id.pdf_close);
        assertTrue(pdf.isFinishing());
    }

    private static String rawText(String name) throws Exception {
        // getIdentifier gives 0 for an unknown name, and openRawResource then throws, so a missing
        // page fails here.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "raw", RuntimeEnvironment.getApplication().getPackageName());
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(id)) {
            // The whole file is read at once and decoded as UTF-8.
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
