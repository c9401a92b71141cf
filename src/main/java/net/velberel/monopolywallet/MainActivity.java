/*
 * Splash screen that opens "monopolyDb", waits one second, then picks the next screen from the
 * saved user. A User row sends the player to StartGame with its contact number and name, while a
 * failed query sends them to Login.
 */
package net.velberel.monopolywallet;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    SQLiteDatabase myDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //start database
        myDatabase = this.openOrCreateDatabase("monopolyDb", MODE_PRIVATE, null);

        // The no-argument Handler posts to this thread's looper, so NextActivity runs on the UI
        // thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
		NextActivity();
            }
        }, 1000);
    }

    private void NextActivity() {
        try {
            // Column order here fixes the indexes below: index 0 is ContactNo and index 1 is Name.
            Cursor cursor = myDatabase.rawQuery("SELECT ContactNo, Name FROM User", null);
            // Login keeps the table to one row, so the loop normally starts StartGame once.
            if (cursor.moveToFirst()) {
                do {
                    startActivity(new Intent(this, StartGame.class).putExtra("contactNo", cursor.getString(0)).putExtra("name", cursor.getString(1)));
                    finish();
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            // No saved user table yet: ask for login details
            startActivity(new Intent(this, Login.class));
            finish();
        }
    }
}
