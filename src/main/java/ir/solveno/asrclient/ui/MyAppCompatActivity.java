package ir.solveno.asrclient.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import ir.solveno.asrclient.R;

/**
 * Base of the secondary screens: puts the help item of R.menu.main in the action bar and hands
 * its selection to the screen, which shows its own help page.
 */
public abstract class MyAppCompatActivity extends AppCompatActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.itemHelp) {
            manageHelpItemSelected();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    abstract void manageHelpItemSelected();
}
