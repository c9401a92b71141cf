/*
 * Shows a full-screen page with the player name and contact number taken from the launching
 * intent's extras; it keeps no state of its own.
 */
package net.velberel.monopolywallet;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class StartGame extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_game);
        // The same flag goes in both value and mask, so only the fullscreen bit changes.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // MainActivity and Login both send the saved player under these extra keys.
        ((TextView) findViewById(R.id.txtName)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.txtContact)).setText(getIntent().getStringExtra("contactNo"));
    }
}
