/*
 * Collects two names, turns them into a score, and opens ResultPage with the names and the score.
 * onCreate binds the two text fields and sets a click handler on the calculate text. The handler
 * checks that both fields are non-empty, calls Calculation, and passes both names and the score as
 * intent extras. The extra keys must match the constants of the same value in ResultPage, which
 * reads them back.
 */
package com.app.your.lovecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class NamePage extends AppCompatActivity {
    public String Yoname;
    public String YoLoveName;
    public int sum1, sum2;
    public int lovepers;
    private TextView Calculate;
    private EditText yourName;
    private EditText yourLovename;
    /**
     * These three key strings link this page to ResultPage; if one changes here but not there, the
     * result page gets its default values instead.
     */
    private static final String EXTRA_LOVE_PERCENTAGE =
            "com.app.your.lovecalculator.ResulPage";
    private static final String EXTRA_LOVE_NAME1 =
            "com.app.your.lovecalculator.ResulPage1";
    private static final String EXTRA_LOVE_NAME2 =
            "com.app.your.lovecalculator.ResulPage2";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_page);
        yourName = findViewById(R.id.yourName);
        yourLovename = findViewById(R.id.yourLoveName);
        // These capture only what the fields hold during onCreate; the click handler reads the
        // fields again instead.
        Yoname = yourName.getText().toString();
        YoLoveName = yourLovename.getText().toString();


        Calculate = findViewById(R.id.calculateText);
        Calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check counts raw characters, so a name made only of spaces passes.
                if(yourName.length() != 0 && yourLovename.length() != 0) {
                    lovepers = Calculation(yourName.getText().toString(), yourLovename.getText().toString());

                    Intent intent = new Intent(NamePage.this, ResultPage.class);
                    intent.putExtra(EXTRA_LOVE_NAME1, yourName.getText().toString());
                    intent.putExtra(EXTRA_LOVE_NAME2, yourLovename.getText().toString());
                    intent.putExtra(EXTRA_LOVE_PERCENTAGE, lovepers);
                    startActivity(intent);
                } else {
                    Toast.makeText(NamePage.this,"Please enter both names!",Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    // Sums the character codes of both names and keeps the last two digits.
    public int Calculation(String name1, String name2){
        // The sums are fields, so they are reset on each call to keep clicks from adding up. Since
        // char codes are never negative, the result lies in 0–99; for example "A" (65) and "B"
        // (66) give 131, returned as 31.
        sum1=0;
        sum2=0;
        for(int i=0; i<name1.length(); i++){
            char ascii = name1.charAt(i);
            sum1 = sum1 + ascii;
        }
        for(int i=0; i<name2.length(); i++){
            char ascii = name2.charAt(i);
            sum2 = sum2+ascii;
        }
        return (sum1+sum2)%100;
    }
}
