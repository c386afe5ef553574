/*
 * Shows one item's name, image and price from the launching intent, then estimates an amount from
 * six seek bars when the calculate button is pressed. start packs the three extras, and onCreate
 * reads them back after binding the views. onClick either closes the screen or computes the result
 * from the saved price string.
 */
package com.evdelin.version2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import java.math.BigDecimal;

public class V2_MotorDetailActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView motorImage;
    TextView typeText;
    TextView priceText;

    BubbleSeekBar primarySeekBar;
    BubbleSeekBar secondarySeekBar;
    BubbleSeekBar tertiarySeekBar;
    BubbleSeekBar quaternarySeekBar;
    BubbleSeekBar quinarySeekBar;
    BubbleSeekBar senarySeekBar;

    Button calculateButton;
    TextView resultLabel;
    TextView resultText;

    ImageView backButton;

    private String motorType;
    private String price;
    private int imageId;

    /**
     * Multiplies through BigDecimal values built from the decimal text of each number, so 0.1 and
     * 0.25 are taken exactly before the product is turned back into a double.
     */
    private Double weightedValue(int a,double b){
        BigDecimal bigDecimalOne = new BigDecimal(Double.toString(a));
        BigDecimal bigDecimalTwo = new BigDecimal(Double.toString(b));
        return bigDecimalOne.multiply(bigDecimalTwo).doubleValue();
    }

    private void bindViews(){
        motorImage = findViewById(ViewIds.motorImage);
        priceText = findViewById(ViewIds.priceText);
        primarySeekBar = findViewById(ViewIds.primarySeekBar);
        secondarySeekBar = findViewById(ViewIds.secondarySeekBar);
        tertiarySeekBar = findViewById(ViewIds.tertiarySeekBar);
        quaternarySeekBar = findViewById(ViewIds.quaternarySeekBar);
        quinarySeekBar = findViewById(ViewIds.quinarySeekBar);
        senarySeekBar = findViewById(ViewIds.senarySeekBar);
        calculateButton = findViewById(ViewIds.calculateButton);
        resultText = findViewById(ViewIds.resultText);
        backButton = findViewById(ViewIds.backButton);
        backButton.setOnClickListener(this);
        typeText = findViewById(ViewIds.typeText);
        resultLabel = findViewById(ViewIds.resultLabel);
        calculateButton.setOnClickListener(this);
    }

    /**
     * The extra keys here must match the ones onCreate reads; the list listeners pass price as a
     * plain digit string.
     */
    public static void start(Context context, String motorType, int imageId, String price){
        Intent intent = new Intent(context,V2_MotorDetailActivity.class);
        intent.putExtra("type",motorType);
        intent.putExtra("imageId",imageId);
        intent.putExtra("price",price);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v){
        int id = v.getId();

        if(id == ViewIds.backButton){
            finish();
        }else if(id == ViewIds.calculateButton){
            // Accepts digits with or without dot grouping, so "7075" stays 7075. A null or
            // non-numeric price throws here.
            int motorPrice = Integer.parseInt(price.replace(".",""));
            // The six weights add up to 0.9 and baseShare adds 0.1, so if every bar reads 100 the
            // result is the whole price.
            double scoreA = 0.25;
            double scoreB = 0.25;
            double scoreC = 0.10;
            double scoreD = 0.10;
            double scoreE = 0.10;
            double scoreF = 0.10;
            double primary = weightedValue(primarySeekBar.getProgress(),scoreA);
            double secondary = weightedValue(secondarySeekBar.getProgress(),scoreB);
            double tertiary = weightedValue(tertiarySeekBar.getProgress(),scoreC);
            double quaternary = weightedValue(quaternarySeekBar.getProgress(),scoreD);
            double quinary = weightedValue(quinarySeekBar.getProgress(),scoreE);
            double senary = weightedValue(senarySeekBar.getProgress(),scoreF);
            double baseShare = 0.1;
            // Example with price 7075 and every bar at 100: 90 * 7075 / 100 = 6367.5, plus 707.5,
            // gives 7075. With all bars at 0 only the base 707.5 remains, which the int cast
            // truncates to 707.
            int finalResult = (int) ((primary + secondary + tertiary + quaternary + quinary + senary) * motorPrice / 100 + baseShare * motorPrice );
            // Both result views are set visible only here, once there is a value to show.
            resultLabel.setVisibility(View.VISIBLE);
            resultText.setVisibility(View.VISIBLE);
            resultText.setText(finalResult + " 元");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bindViews, because its findViewById calls read this
        // layout.
        setContentView(LayoutIds.activityMotorDetail);
        bindViews();
        motorType = getIntent().getStringExtra("type");
        price = getIntent().getStringExtra("price");
        // Falls back to DefaultIds.defaultImageId when no image extra was passed.
        imageId = getIntent().getIntExtra("imageId", DefaultIds.defaultImageId);
        typeText.setText(motorType);
        priceText.setText(getString(StringIds.priceLabel) + price);
        motorImage.setImageDrawable(ContextCompat.getDrawable(this,imageId));
    }
}
