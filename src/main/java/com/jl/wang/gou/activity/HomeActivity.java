/*
 * Hosts the app's five main tabs: a bottom RadioGroup picks the page of a CustomViewPager, whose
 * adapter serves five fragments from fragmentList. The fragments are created on a first start.
 * After a recreation they are fetched back from the saved-state bundle under the same class-name
 * keys that onSaveInstanceState writes, so the fields and the adapter point at the instances the
 * FragmentManager restored. Activity results are passed on to the personal tab, a back press exits
 * only when repeated within two seconds, and the shared toast is cancelled on destroy.
 */
package com.jl.wang.gou.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.jl.wang.gou.R;
import com.jl.wang.gou.base.BaseActivity;
import com.jl.wang.gou.fragment.FourthFragment;
import com.jl.wang.gou.fragment.HomeFragment;
import com.jl.wang.gou.fragment.PersonalFragment;
import com.jl.wang.gou.fragment.SecondFragment;
import com.jl.wang.gou.fragment.ThirdFragment;
import com.jl.wang.gou.utils.ToastUtils;
import com.jl.wang.gou.view.CustomViewPager;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {

    public CustomViewPager vp;
    private RadioGroup mRadioGroup;
    private RadioButton mRb_home;
    private RadioButton mRb_job;
    private RadioButton mRb_message;
    private RadioButton mRb_fourth;
    private RadioButton mRb_personal;


    private HomeFragment mHomeFragment;
    private SecondFragment mSecondFragment;
    private ThirdFragment mThirdFragment;
    private FourthFragment mFourthFragment;
    private PersonalFragment mPersonalFragment;
    /**
     * Page order is index 0 for home through 4 for personal; the page numbers in the radio
     * listener depend on this order.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means there has
     * been none yet.
     */
    long defTime = 0;
    private NavigationTabBar mNavigationTabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        initView();
        initData();

        // Runs after initView because it uses vp.
        initFragmentAndViewPage(savedInstanceState, fragmentList);
        setViewData();
    }

    @Override
    protected void initView() {

        vp = (CustomViewPager) findViewById(R.id.vp);
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        mRb_home = (RadioButton) findViewById(R.id.rb_home);
        // setCompoundDrawables draws each icon at the bounds it already has, so each one first
        // gets explicit bounds of 75 by 75 pixels. Without setBounds the icon would have empty
        // bounds.
        Drawable homeDr = getResources().getDrawable(R.drawable.selector_button_home);
        homeDr.setBounds(0, 0, 75, 75);
        mRb_home.setCompoundDrawables(null, homeDr, null, null);

        mRb_job = (RadioButton) findViewById(R.id.rb_part_time_job);
        Drawable jobDr = getResources().getDrawable(R.drawable.selector_button_parttime_job);
        jobDr.setBounds(0, 0, 75, 75);
        mRb_job.setCompoundDrawables(null, jobDr, null, null);

        mRb_message = (RadioButton) findViewById(R.id.rb_message);
        Drawable msgDr = getResources().getDrawable(R.drawable.selector_button_message);
        msgDr.setBounds(0, 0, 75, 75);
        mRb_message.setCompoundDrawables(null, msgDr, null, null);

        mRb_fourth = (RadioButton) findViewById(R.id.rb_fourth);
        Drawable fourthDr = getResources().getDrawable(R.drawable.selector_button_fourth);
        fourthDr.setBounds(0, 0, 75, 75);
        mRb_fourth.setCompoundDrawables(null, fourthDr, null, null);

        mRb_personal = (RadioButton) findViewById(R.id.rb_personal);
        Drawable personalDr = getResources().getDrawable(R.drawable.selector_button_personal);
        personalDr.setBounds(0, 0, 75, 75);
        mRb_personal.setCompoundDrawables(null, personalDr, null, null);
    }

    @Override
    protected void initData() {
        // Each button id maps to a fixed index in fragmentList; for example, rb_message selects
        // page 2, the third fragment added.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.rb_part_time_job:
                        vp.setCurrentItem(1);
                        break;
                    case R.id.rb_message:
                        vp.setCurrentItem(2);
                        break;
                    case R.id.rb_fourth:
                        vp.setCurrentItem(3);
                        break;
                    case R.id.rb_personal:
                        vp.setCurrentItem(4);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void setViewData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the personal tab after the activity's own handling, whatever
        // the request code.
        mPersonalFragment.onActivityResult(requestCode, resultCode, data);
    }

    private void initFragmentAndViewPage(Bundle savedInstanceState, ArrayList<Fragment> fragmentList) {
        // A null bundle means a first start, so new instances are made. Otherwise the instances
        // the FragmentManager restored are looked up under the class-name keys written in
        // onSaveInstanceState, rather than creating duplicates next to them.
        if (savedInstanceState == null) {
            mHomeFragment = (HomeFragment) HomeFragment.instantiate(getApplicationContext(), HomeFragment.class.getName());
            mSecondFragment = (SecondFragment) SecondFragment.instantiate(getApplicationContext(), SecondFragment.class.getName());
            mThirdFragment = (ThirdFragment) ThirdFragment.instantiate(getApplicationContext(), ThirdFragment.class.getName());
            mFourthFragment = (FourthFragment) FourthFragment.instantiate(getApplicationContext(), FourthFragment.class.getName());
            mPersonalFragment = (PersonalFragment) PersonalFragment.instantiate(getApplicationContext(), PersonalFragment.class.getName());
        } else {
            mHomeFragment = (HomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, HomeFragment.class.getName());
            mSecondFragment = (SecondFragment) getSupportFragmentManager().getFragment(savedInstanceState, SecondFragment.class.getName());
            mThirdFragment = (ThirdFragment) getSupportFragmentManager().getFragment(savedInstanceState, ThirdFragment.class.getName());
            mFourthFragment = (FourthFragment) getSupportFragmentManager().getFragment(savedInstanceState, FourthFragment.class.getName());
            mPersonalFragment = (PersonalFragment) getSupportFragmentManager().getFragment(savedInstanceState, PersonalFragment.class.getName());
        }
        // The order of adding fixes each page's position and must match the indexes in the radio
        // listener.
        fragmentList.add(mHomeFragment);
        fragmentList.add(mSecondFragment);
        fragmentList.add(mThirdFragment);
        fragmentList.add(mFourthFragment);
        fragmentList.add(mPersonalFragment);

        vp.setPagingEnabled(false);//禁止左右滑动
        vp.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // With five pages, a limit of 4 keeps every page attached, so no tab is torn down when
        // another one is selected.
        vp.setOffscreenPageLimit(4);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment throws if a fragment is not currently in the FragmentManager. The catch
        // keeps state saving from crashing, and that fragment is then missing from the bundle on
        // restore.
        try {
            getSupportFragmentManager().putFragment(outState, HomeFragment.class.getName(), mHomeFragment);
            getSupportFragmentManager().putFragment(outState, SecondFragment.class.getName(), mSecondFragment);
            getSupportFragmentManager().putFragment(outState, ThirdFragment.class.getName(), mThirdFragment);
            getSupportFragmentManager().putFragment(outState, FourthFragment.class.getName(), mFourthFragment);
            getSupportFragmentManager().putFragment(outState, PersonalFragment.class.getName(), mPersonalFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * An inner class, so it reads the activity's fragmentList: the pages are whatever that list
     * holds, five after initFragmentAndViewPage.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No page titles are given; the radio buttons label the tabs.
            return null;
        }
    }

    /**
     * 两秒内连按两次返回键才退出
     */
    @Override
    public void onBackPressed() {
        // Example: a first press at 10000 ms shows the hint and stores 10000. A press at 11500 ms
        // is 1500 apart, within 2000, so the activity closes. A press at 12500 ms instead is 2500
        // apart, so the hint shows again and the time is reset. A gap of exactly 2000 counts as
        // within.
        if (defTime == 0 || (System.currentTimeMillis() - defTime) > 2000) {
            Toast.makeText(this, "再按一次离开", Toast.LENGTH_SHORT).show();
            defTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any toast shown through ToastUtils when this activity is destroyed.
        super.onDestroy();
        ToastUtils.cancelMyToast();
    }

}
