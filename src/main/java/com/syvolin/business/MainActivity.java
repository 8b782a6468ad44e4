/*
 * Shows one of three fragments in the frame layout according to the bottom navigation item chosen,
 * starting on the income item.
 */
package com.syvolin.business;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.business.Fragment.DataFragment;
import com.syvolin.business.Fragment.IncomeFragment;
import com.syvolin.business.Fragment.ShopFragment;

public class MainActivity extends AppCompatActivity {


    @Bind(R.id.id_main_framelayout)
    FrameLayout mIdMainFramelayout;
    @Bind(R.id.navigation)
    BottomNavigationView mNavigation;

    /**
     * Each fragment is created once in setMenu, and the same instance is swapped back in on every
     * selection.
     */
    private DataFragment dataFragment;
    private IncomeFragment incomeFragment;
    private ShopFragment shopFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setMenu();

    }

    private void setMenu() {
        incomeFragment = new IncomeFragment(this);
        dataFragment = new DataFragment(this);
        shopFragment = new ShopFragment(this);
        mNavigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.id_menu_shop:
                                // replace removes whatever fragment is in the frame before adding
                                // this one. commitAllowingStateLoss lets the switch go through
                                // even after the activity state has been saved, though the change
                                // is then not kept in that saved state.
                                getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, shopFragment).commitAllowingStateLoss();
                                break;
                            case R.id.id_menu_data:
                                getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, dataFragment).commitAllowingStateLoss();
                                break;
                            case R.id.id_menu_income:
                                getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, incomeFragment).commitAllowingStateLoss();
                                break;
                            default:
                                break;
                        }
                        // Returning true for every item, including unknown ids, marks the tapped
                        // item as selected.
                        return true;
                    }

                });
        // The listener is set first, so selecting the income item here runs it and puts the income
        // fragment in the frame at startup.
        mNavigation.setSelectedItemId(R.id.id_menu_income);
    }
}
