/*
 * Shows the names and score sent by NamePage as one sentence and lets the user share that sentence
 * as plain text. onCreate reads the three extras, raises low scores, fills the YourScore view and
 * keeps its text in shareLove. The share button then sends that saved text through the system
 * chooser.
 */
package com.app.your.lovecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class ResultPage extends AppCompatActivity {
    private TextView Love;
    private TextView Share;
    private String shareLove;
    private static final String EXTRA_LOVE_PERCENTAGE =
            "com.app.your.lovecalculator.ResulPage";
    private static final String EXTRA_LOVE_NAME1 =
            "com.app.your.lovecalculator.ResulPage1";
    private static final String EXTRA_LOVE_NAME2 =
            "com.app.your.lovecalculator.ResulPage2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_page);
        Intent intent = getIntent();
        // A missing score extra falls back to 0, which the rule below turns into 50; a missing
        // name appears as "null" in the sentence.
        int pers = intent.getIntExtra(EXTRA_LOVE_PERCENTAGE, 0);
        String name1 = intent.getStringExtra(EXTRA_LOVE_NAME1);
        String name2 = intent.getStringExtra(EXTRA_LOVE_NAME2);
        // Scores below 40 are raised by 50.
        if (pers < 40) {
            // After this step the shown score is always 40–99: inputs 0–39 become 50–89 and 40–99
            // stay as they are. The 31 for "A" and "B" becomes 81.
            pers += 50;
        }
        Love = findViewById(R.id.YourScore);
        Love.setText("Love compatibility between " + name1 + " and  " + name2 + " is " + pers + "%");
        // The text is saved once here, so sharing sends exactly the sentence on screen.
        shareLove = Love.getText().toString();

        Share = findViewById(R.id.shareit);
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareIt(shareLove);
            }
        });
    }




    private void shareIt(String text) {
        // ACTION_SEND with type text/plain and EXTRA_TEXT can go to any app that accepts plain
        // text; createChooser makes the system ask the user each time.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

}
