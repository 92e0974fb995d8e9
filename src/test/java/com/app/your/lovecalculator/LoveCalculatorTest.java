/*
 * Drives the love calculator through Robolectric, starting from the launcher entry point. Each
 * test types two names into NamePage, clicks the calculate view and inspects the Intent that
 * NamePage started. Some tests then build ResultPage from that Intent to read its score sentence
 * or to trigger sharing. The helpers chain in the order calculate, result, sentence, and a fresh
 * NamePage is built before every test.
 */
package com.app.your.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoveCalculatorTest {
    /**
     * Base extra key: the two names travel under this key with "1" and "2" appended, and the score
     * travels under the bare key.
     */
    private static final String SCORE = "com.app.your.lovecalculator.ResulPage";
    private NamePage namePage;

    @Before
    public void startFromLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher activity is anything other than NamePage, so
        // every test begins where a user would.
        assertEquals(NamePage.class.getName(), launch.getComponent().getClassName());
        namePage = Robolectric.buildActivity(NamePage.class, launch).setup().get();
    }

    private Intent calculate(String name1, String name2) {
        ((EditText) namePage.findViewById(R.id.yourName)).setText(name1);
        ((EditText) namePage.findViewById(R.id.yourLoveName)).setText(name2);
        namePage.findViewById(R.id.calculateText).performClick();
        // Yields null when no activity was started, which is how the empty-name test detects that
        // navigation was blocked.
        return shadowOf(namePage).getNextStartedActivity();
    }

    private ResultPage result(Intent intent) {
        // Feeds the captured Intent straight into ResultPage, so the page reads exactly the extras
        // that NamePage wrote.
        return Robolectric.buildActivity(ResultPage.class, intent).setup().get();
    }

    private String sentence(ResultPage page) {
        return ((TextView) page.findViewById(R.id.YourScore)).getText().toString();
    }

    @Test
    public void calculateStartsResultPageWithNamesAndScore() {
        Intent intent = calculate("ab", "c");
        assertEquals(ResultPage.class.getName(), intent.getComponent().getClassName());
        assertEquals("ab", intent.getStringExtra(SCORE + "1"));
        assertEquals("c", intent.getStringExtra(SCORE + "2"));
        // The -1 default makes a missing score extra fail instead of passing as a real value.
        assertEquals(94, intent.getIntExtra(SCORE, -1));
    }

    @Test
    public void emptyNameShowsToastAndStartsNothing() {
        assertNull(calculate("ab", ""));
        assertEquals("Please enter both names!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultRaisesOnlyScoresUnder40() {
        assertEquals("Love compatibility between Romeo and  Juliet is 85%",
                sentence(result(calculate("Romeo", "Juliet"))));
        assertEquals("Love compatibility between ab and  c is 94%", sentence(result(calculate("ab", "c"))));
    }

    @Test
    public void shareSendsTheSentenceThroughAChooser() {
        ResultPage page = result(calculate("ab", "c"));
        page.findViewById(R.id.shareit).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(sentence(page), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void repeatedTapsGiveTheSameScore() {
        // The first result is discarded; the second tap on the same page must still give 94, so
        // the score depends only on the names and not on earlier taps.
        calculate("ab", "c");
        assertEquals(94, calculate("ab", "c").getIntExtra(SCORE, -1));
    }
}
