/*
 * Collects a player's name and contact number, keeps them as the single row of the User table in
 * the app's private "monopolyDb" database, then opens StartGame with both values as extras and
 * closes itself. Every tap on the login button runs Navigate, which shows a toast instead when a
 * field is blank.
 */
package net.velberel.monopolywallet;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Login extends AppCompatActivity implements View.OnClickListener {

    private String contactNo, name;
    SQLiteDatabase myDatabase;
    private EditText edtContact, edtName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //start database
        myDatabase = this.openOrCreateDatabase("monopolyDb", MODE_PRIVATE, null);

        edtContact = findViewById(R.id.edtContact);
        edtName = findViewById(R.id.edtName);

        Button btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(this);
    }

    private void Navigate() {
        name = String.valueOf(edtName.getText());
        contactNo = String.valueOf(edtContact.getText());

        // Fields are trimmed only for this check, so input of just spaces counts as empty, while
        // the stored values keep their spaces.
        if(!name.trim().equals("") && !contactNo.trim().equals("")) {
            // Dropping before creating leaves at most one saved user, the latest login.
            myDatabase.execSQL("DROP TABLE IF EXISTS User;");
            myDatabase.execSQL("CREATE TABLE IF NOT EXISTS User (Name VARCHAR, ContactNo VARCHAR);");
            // Bound parameters keep quotes in a name from breaking the SQL.
            myDatabase.execSQL("INSERT INTO User (Name, ContactNo) VALUES (?, ?);", new Object[]{name, contactNo});
            startActivity(new Intent(this, StartGame.class).putExtra("contactNo", contactNo).putExtra("name", name));
            // Finishing removes this screen, so Back from StartGame does not return to login.
            finish();
        }
        else Toast.makeText(Login.this, "Please fill in all details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        Navigate();
    }
}
