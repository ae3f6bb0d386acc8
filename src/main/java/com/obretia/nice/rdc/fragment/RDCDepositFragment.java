/*
 * Builds the cheque deposit screen and carries a deposit from capture to submission. Tapping the
 * front or back panel sets isFrontCheque and opens CameraActivity. The returned image is resized
 * into the static frontImageBytes or backImageBytes, shown as a thumbnail, and marked by a tag on
 * its panel. The amount field is reformatted on each edit, and an account is picked from a dialog.
 * After every change updateContinueButtonState turns the host AddDepositActivity's continue button
 * on only when both tags, an account and a non-zero amount are present. createIdleTimer then
 * either submits straight away or first opens RDCDepositTermsActivity, depending on the configured
 * terms mode. acceptTermsAndDeposit records acceptance and submits. submitDeposit runs DepositTask
 * on a thread, and showDepositResultDialog presents the server's reply.
 */
package com.obretia.nice.rdc.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.AddDepositActivity;
import com.obretia.nice.rdc.CameraActivity;
import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.RDCDepositTermsActivity;
import com.obretia.nice.rdc.ViewIds;
import com.obretia.nice.rdc.auth.EnrollmentAccount;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.util.CurrencyFormatter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.FrameLayout;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

@android.annotation.SuppressLint({ "NewApi" })
public class RDCDepositFragment extends RDCBaseFragment implements TextWatcher,View.OnClickListener{

    private final int idleState;
    private final int activeState;
    private final int sessionTimeoutMillis;
    private final String logTag = "RDCDepositFragment";

    private LinearLayout amountLayout;
    private LinearLayout depositToLayout;
    private LinearLayout mainLayout;

    private ImageView frontImageView;
    private ImageView backImageView;
    private ImageView topImageView;

    private FrameLayout frontChequeLayout;
    private FrameLayout backChequeLayout;

    private TextView depositToLabel;
    private TextView chequeFrontText;
    private TextView chequeBackText;
    private TextView topText;
    private TextView helpGuideText;

    TextView depositToValue ;
    EditText amountEdit;

    private AlertDialog.Builder accountDialog;
    private String[] accountNames;

    AlertMessages alertMessages;
    String selectedAccount = "";
    // Chooses which side the next camera launch names its file for, which array the next result
    // fills, and which panel showChequeImages updates.
    private boolean isFrontCheque = false;

    Handler handler;

    // Static, so the captured images are shared by every instance and outlive the fragment until
    // replaced.
    public static byte[] frontImageBytes;

    public static byte[] backImageBytes;



    public RDCDepositFragment() {
        super();
        this.idleState = 0;
        this.activeState = 1;
        this.sessionTimeoutMillis = 1200000;
        this.handler = new DepositMessageHandler(this);


    }

    // Shows the server's answer to a submitted deposit.
    static void showDepositResultDialog(RDCDepositFragment fragment, HashMap map) {
        // A retCode of "1" shows the configured status message and any other retCode shows the
        // map's bottomText. With no retCode the message view is left as inflated. The dialog
        // cannot be cancelled, so only OK, handled by RDCDepositResultListener with the same map,
        // dismisses it.
        AlertDialog.Builder resultDialog = new AlertDialog.Builder(fragment.getActivity());
        View dialogView = fragment.getLayoutInflater().inflate(LayoutResources.rdc_deposit_dialog, null);
        TextView titleView = (TextView) dialogView.findViewById(ViewIds.tvRDCDialogDepositTitle);
        TextView messageView = (TextView) dialogView.findViewById(ViewIds.tvRDCDialogDepositMessage);
        if (map.containsKey("retCode")) {
            if (((String) map.get("retCode")).equals("1")) {
                messageView.setText(RDCSessionData.config.depositStatusMessage);
            } else {
                messageView.setText((CharSequence) map.get("bottomText"));
            }
        }
        titleView.setText((CharSequence) map.get("topIconText"));
        resultDialog.setView(dialogView);
        resultDialog.setNeutralButton("OK", new RDCDepositResultListener(fragment, map));
        resultDialog.setCancelable(false);
        resultDialog.show();
    }

    // Turns camera JPEG bytes into a JPEG exactly 1600 px wide at quality 70. A bounds-only decode
    // first reads the width, and an integer-division sample size then shrinks the full decode. For
    // example, 4000x3000 gives scale 2, so the decode is 2000x1500 and is then scaled to
    // 1600x(1600*1500/2000) = 1600x1200.
    private static byte[] resizeImage(byte[] abByte){


        BitmapFactory.Options o = new BitmapFactory.Options();

        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(abByte, 0, abByte.length, o);


        final int REQUIRED_SIZE=1600;

        int width_tmp=o.outWidth;
        // Widths under 1600 give 0 and 1600-3199 give 1; BitmapFactory treats values of 1 or less
        // as no subsampling, so such images are decoded at full size.
        int scale=width_tmp/REQUIRED_SIZE;



        o.inSampleSize=scale;
        o.inJustDecodeBounds=false;

        o.inInputShareable=true;
        o.inPurgeable=true;
        o.inTempStorage=new byte[32 * 1024];
        o.inPreferredConfig=Bitmap.Config.RGB_565;

        try {
            // Set by reflection because the field is not part of the public Options API; each
            // failure is only printed and decoding goes on without it.
            BitmapFactory.Options.class.getField("inNativeAlloc").setBoolean(o, true);

        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (SecurityException e1) {
            e1.printStackTrace();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        } catch (NoSuchFieldException e1) {
            e1.printStackTrace();
        }



        Bitmap bMap = BitmapFactory.decodeByteArray(abByte, 0, abByte.length, o);

        System.out.println("Image b4 resizing = "+bMap.getHeight()+", width = "+bMap.getWidth());
        Bitmap scaledMap;
        // Images of any other width, narrower ones included, are scaled to 1600 wide with the
        // aspect ratio kept, and the source bitmap is recycled once copied.
        if(bMap.getWidth()!=1600){
            scaledMap=Bitmap.createScaledBitmap(bMap, 1600, (1600*bMap.getHeight()/bMap.getWidth()), true);
            System.out.println("Image resized: height = "+scaledMap.getHeight()+", width = "+scaledMap.getWidth());
            bMap.recycle();
            System.gc();
        } else {
            scaledMap=bMap;
        }





        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        // Recycling right after compressing is possible because only the encoded bytes are
        // returned.
        scaledMap.compress(Bitmap.CompressFormat.JPEG, 70, bout);
        byte[] bytearray = bout.toByteArray();
        scaledMap.recycle();
        System.gc();

        return bytearray;


    }





    private void submitDeposit(){

        // Without a connection only the network alert is shown and nothing is sent; otherwise
        // DepositTask gets the "Processing..." dialog along with this fragment.
        if (Utils.isOnline(getActivity())) {

            ProgressDialog loadingDialog = ProgressDialog.show(getActivity(), "", "Processing...");

            Thread thread= new Thread(new DepositTask(this, loadingDialog));
            thread.start();

        } else {
            alertMessages.showNetworkAlert();
        }


    }


    @android.annotation.SuppressLint({ "NewApi" })
    private void openCamera(){


        // Every path that opens the camera uses request code 1 and names the file from
        // isFrontCheque, so isFrontCheque must be set before this is called.
        if(Utils.checkForCamera(getActivity())) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {

                int numberOfCameras = android.hardware.Camera.getNumberOfCameras();


                // The camera is opened for the first camera found that faces back or front, and
                // the loop then stops; the alert below shows once for each earlier camera facing
                // neither way.
                for (int i = 0; i < android.hardware.Camera.getNumberOfCameras(); ++i) {
                    android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
                    android.hardware.Camera.getCameraInfo(i, info);

                    if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK) {


                        Intent intent = new Intent(RDCDepositFragment.this
                                .getActivity(), CameraActivity.class);
                        intent.putExtra("isRDCFromTabs", fromTabs);
                        if (isFrontCheque) {
                            intent.putExtra("fileName", "FrontImage.jpeg");
                        } else {
                            intent.putExtra("fileName", "BackImage.jpeg");
                        }
                        startActivityForResult(intent, 1);
                        break;
                    }

                    if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        Intent intent = new Intent(RDCDepositFragment.this
                                .getActivity(), CameraActivity.class);
                        intent.putExtra("isRDCFromTabs", fromTabs);
                        if (isFrontCheque) {
                            intent.putExtra("fileName", "FrontImage.jpeg");
                        } else {
                            intent.putExtra("fileName", "BackImage.jpeg");
                        }
                        startActivityForResult(intent, 1);
                        break;
                    }



                    AlertDialog.Builder adb=new AlertDialog.Builder(getActivity());
                    adb.setTitle("Alert");
                    adb.setMessage("Camera is not available.");
                    adb.setNeutralButton("OK", new DepositErrorDismissListener(this));
                    adb.setCancelable(true);
                    adb.show();

                }
            }


            else{


                // Before Gingerbread the cameras cannot be enumerated, so CameraActivity is opened
                // directly.
                Intent intent = new Intent(RDCDepositFragment.this
                        .getActivity(), CameraActivity.class);
                intent.putExtra("isRDCFromTabs", fromTabs);
                if(isFrontCheque){
                    intent.putExtra("fileName", "FrontImage.jpeg");
                }else{
                    intent.putExtra("fileName", "BackImage.jpeg");
                }
                startActivityForResult(intent, 1);



            }
        }else{


            // When Utils.checkForCamera fails, a front-facing camera found by
            // Utils.findFrontFacingCamera is still enough to open the camera screen.
            if((Utils.findFrontFacingCamera())){

                Intent intent = new Intent(RDCDepositFragment.this
                        .getActivity(), CameraActivity.class);
                intent.putExtra("isRDCFromTabs", fromTabs);
                if(isFrontCheque){
                    intent.putExtra("fileName", "FrontImage.jpeg");
                }else{
                    intent.putExtra("fileName", "BackImage.jpeg");
                }
                startActivityForResult(intent, 1);



            }else{

                AlertDialog.Builder adb=new AlertDialog.Builder(getActivity());
                adb.setTitle("Alert");
                adb.setMessage("Required camera service not available.");
                adb.setNeutralButton("OK", new DepositInfoDismissListener(this));
                adb.setCancelable(true);
                adb.show();

            }



        }


    }


    // Decodes the full byte array of the current side without subsampling, so that side's static
    // array must already be filled or the decode throws. The tag set here is what later counts as
    // captured.
    private void showChequeImages() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;

        Bitmap imageBMP = null;

        if(isFrontCheque){
            imageBMP = BitmapFactory.decodeByteArray(frontImageBytes, 0, frontImageBytes.length);
            frontImageView.setImageBitmap(imageBMP);
            frontChequeLayout.setTag("FrontImage");

        }else{
            imageBMP = BitmapFactory.decodeByteArray(backImageBytes, 0, backImageBytes.length);
            backImageView.setImageBitmap(imageBMP);
            backChequeLayout.setTag("BackImage");

        }
    }


    // A non-blank tag is what marks a side as captured for updateContinueButtonState.
    private void setChequeTags(){
        if(isFrontCheque){
            frontChequeLayout.setTag("FrontImage");
        }else{
            backChequeLayout.setTag("BackImage");
        }
    }

    // function deals with the enabling/disabling of the continue button on the basis of content provided in the respective fields.
    final void updateContinueButtonState() {

        System.out.println("setContinueButtonState..........................");
        System.out.println("Front Check :: "+frontChequeLayout.getTag()+" Back Check :: "+backChequeLayout.getTag());
        // Each check runs only if the one before it passed: both sides captured, then an account
        // chosen, then an amount.
        boolean areBothChequesCaptured = ((frontChequeLayout.getTag() != null) && !(frontChequeLayout.getTag().toString().trim().equalsIgnoreCase("")) && (backChequeLayout.getTag() !=null) && !(backChequeLayout.getTag().toString().trim().equalsIgnoreCase("")));
        boolean areChequeImagesBlank = !(areBothChequesCaptured);

        boolean isAccountSelected = false;
        boolean enableContinueButton = false;

        if(areChequeImagesBlank){
            System.out.println("areChequeImagesBlank..................");
        }else{
            System.out.println("ACC Name :: "+selectedAccount.toString());
            isAccountSelected = !(selectedAccount.toString().trim().equals(""));
            if(!isAccountSelected){
                System.out.println("isAccountSelected..................");
            }else{
                // Everything but digits and dots is stripped, so "$1,250.00" becomes "1250.00" and
                // enables the button, while "$0.00" becomes "0.00" and does not; text with two
                // dots would make parseDouble throw NumberFormatException.
                String amt = amountEdit.getText().toString().replaceAll("[^\\d.]", "");
                System.out.println("amt: "+amt);
                System.out.println("");
                boolean isAmountEntered = !(amt.equals("") || Double.parseDouble(amt)==0);
                if(!isAmountEntered){
                    System.out.println("isAmountEntered..................");
                }else{
                    enableContinueButton = true;
                }
            }
        }

        // The host activity must be an AddDepositActivity or this cast throws ClassCastException.
        if(enableContinueButton) {
            ((AddDepositActivity) getActivity()).enableContinue();

        } else {
            ((AddDepositActivity) getActivity()).disableContinue();

        }
    }

    //this function is added to custom back press events
    @Override
    public final boolean handleBackPress() {


        return false;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // setText fires this watcher again, so the listener is removed while the text is rewritten
        // and added back afterwards.
        amountEdit.removeTextChangedListener(this);

        String current = amountEdit.getText().toString().trim();
        if (current!= null && !current.isEmpty()) {

            String formattedStr = CurrencyFormatter.formatCurrency(current);

            amountEdit.setText(formattedStr);

        } else {
            amountEdit.setText("");
        }
        // Places the cursor at the end of the rewritten text, since reformatting can change its
        // length.
        amountEdit.setSelection(amountEdit.getText().toString().length());
        // Set the cursor at the end.

        // Put the listener back
        amountEdit.addTextChangedListener(this);

        updateContinueButtonState();
    }


    // Routes a deposit through the terms screen according to termsAcceptanceMode. "Never" submits
    // at once. "Once" asks only until the AcceptedRDCTerms preference is true. Any other value
    // asks every time.
    public final void createIdleTimer()
    {
        if(RDCSessionData.config.termsAcceptanceMode.equals("Never")){

            submitDeposit();
        }else
        if(RDCSessionData.config.termsAcceptanceMode.equals("Once")){

            if (!getDefaultSharedPreferences().getBoolean("AcceptedRDCTerms",false)){


                Intent intent=new Intent(getActivity(), com.obretia.nice.rdc.RDCDepositTermsActivity.class);
                Bundle bundle = getArguments();

                intent.putExtra("depositeData", bundle.getSerializable("depositeData"));

                if (this.theme != null) {
                    intent.putExtra("app_theme", this.theme);
                }

                // The terms screen calls back through this static reference; acceptTermsAndDeposit
                // clears it again.
                RDCDepositTermsActivity.fragment=this;

                startActivity(intent);




            }else{

                submitDeposit();

            }

        }else{
            // The depositeData argument must exist, since the arguments Bundle is read without a
            // null check.
            Intent intent=new Intent(getActivity(), com.obretia.nice.rdc.RDCDepositTermsActivity.class);
            Bundle bundle = getArguments();

            intent.putExtra("depositeData", bundle.getSerializable("depositeData"));

            if (this.theme != null) {
                intent.putExtra("app_theme", this.theme);
            }


            RDCDepositTermsActivity.fragment=this;
            startActivity(intent);



        }



    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {

    }

    // Stores AcceptedRDCTerms with commit, so it is written synchronously before the submission
    // starts, and drops the static reference held by the terms screen.
    public final void acceptTermsAndDeposit(){
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();

        editor.putBoolean("AcceptedRDCTerms", true);
        editor.commit();
        RDCDepositTermsActivity.fragment=null;
        submitDeposit();

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == getActivity().RESULT_OK) {

            System.out.println("requestCode::"+requestCode);


            // The result goes to the side chosen by isFrontCheque when the camera was opened. It
            // is then resized, shown, tagged, and the continue button is rechecked.
            if (requestCode == 65537) {
                byte[] imgBytes = data.getByteArrayExtra("imageData");

                if (isFrontCheque) {
                    frontImageBytes=resizeImage(imgBytes);

                } else {
                    backImageBytes=resizeImage(imgBytes);
                }



                showChequeImages();
                setChequeTags();
                updateContinueButtonState();


            }
            else if (requestCode == 65538) {

                // For this request code the camera is simply opened again for the same side.
                openCamera();
            }


        }
    }

    public void onClick(View v) {


        if (v == amountLayout){

            Bundle bundle = new Bundle();
            bundle.putBoolean("isRDCFromTabs", fromTabs);

        } else if(v == depositToLayout){
            // The account dialog is built once in onCreateView, and its listener receives the
            // enrolment account list.
            accountDialog.show();
        } else if(v == frontChequeLayout){
            // The flag must be set before openCamera, which uses it for the file name, and
            // onActivityResult reads it again later.
            isFrontCheque = true;

            openCamera();
        } else if(v == backChequeLayout){
            isFrontCheque = false;

            openCamera();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public View onCreateView(org.holoeverywhere.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        screenName = "rdcdepositscreen";
        super.onCreateView(inflater, container, savedInstanceState);
        View myView = inflater.inflate(LayoutResources.rdcdepositscreen, container,
                false);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        Bundle bundle = getArguments();

        depositToValue = (TextView) myView.findViewById(ViewIds.tvRDCDepositDepositToValue);
        chequeFrontText = (TextView) myView.findViewById(ViewIds.tvRDCDepositChequeFront);
        chequeBackText = (TextView) myView.findViewById(ViewIds.tvRDCDepositChequeBack);
        depositToLabel = (TextView) myView.findViewById(ViewIds.tvRDCDepositDepositToLabel);
        topText = (TextView) myView.findViewById(ViewIds.tvRDCDepositTopText);
        helpGuideText = (TextView) myView.findViewById(ViewIds.tvRDCDepositHelpGuide);
        amountEdit = (EditText) myView.findViewById(ViewIds.etRDCDepositAmount);

        amountLayout = (LinearLayout) myView.findViewById(ViewIds.llRDCDepositAmount);
        depositToLayout = (LinearLayout) myView.findViewById(ViewIds.llRDCDepositDepositTo);
        mainLayout = (LinearLayout) myView.findViewById(ViewIds.llRDCDepositScreenMainLayout);

        topImageView = (ImageView) myView.findViewById(ViewIds.ivRDCDepositTopImage);
        frontImageView = (ImageView) myView.findViewById(ViewIds.ivRDCDepositChequeFront);
        backImageView = (ImageView) myView.findViewById(ViewIds.ivRDCDepositChequeBack);

        frontChequeLayout= (FrameLayout) myView.findViewById(ViewIds.flRDCDepositChequeFront);
        backChequeLayout = (FrameLayout) myView.findViewById(ViewIds.flRDCDepositChequeBack);


        fromTabs = getActivity().getIntent().getBooleanExtra("isRDCFromTabs", false);




        amountLayout.setOnClickListener(this);
        depositToLayout.setOnClickListener(this);
        frontChequeLayout.setOnClickListener(this);
        backChequeLayout.setOnClickListener(this);

        amountEdit.addTextChangedListener(this);

        alertMessages = new AlertMessages(getActivity());


        // setting themes for Rdc screens
        AppTheme appTheme = (AppTheme) getArguments().getSerializable("app_theme");
        // The arguments must carry an AppTheme under "app_theme", and each color string must be
        // one that Color.parseColor accepts, or it throws IllegalArgumentException.
        mainLayout.setBackgroundColor(Color.parseColor(appTheme.mainBackground));
        depositToLayout.setBackgroundColor(Color.parseColor(appTheme.panelBackground));
        depositToLabel.setTextColor(Color.parseColor(appTheme.textColor));
        depositToValue.setTextColor(Color.parseColor(appTheme.textColor));
        backChequeLayout.setBackgroundColor(Color.parseColor(appTheme.panelBackground));
        frontChequeLayout.setBackgroundColor(Color.parseColor(appTheme.panelBackground));
        chequeFrontText.setTextColor(Color.parseColor(appTheme.textColor));
        chequeBackText.setTextColor(Color.parseColor(appTheme.textColor));

        System.out.println(RDCSessionData.config.screenTitle);
        System.out.println(RDCSessionData.config.topMessage);

        getActivity().setTitle(RDCSessionData.config.screenTitle);
        topText.setText(RDCSessionData.config.topMessage);
        helpGuideText.setText(RDCSessionData.config.helpGuideMessage);

        // Account names are listed in the order that RDCLoginFragment.settings returns the
        // accounts, trimmed, and that order fixes the index each dialog item has.
        ArrayList<EnrollmentAccount> enrollmentAccounts = RDCLoginFragment.settings.getAccounts();

        int accountCounter=enrollmentAccounts.size();

        accountNames = new String[accountCounter];

        for (int i = 0; i < accountCounter; i++) {
            accountNames[i] = enrollmentAccounts.get(i).getAccountTypeName().toString().trim();
        }

        ArrayList<EnrollmentAccount> accounts = RDCLoginFragment.settings.getAccounts();
        accountDialog = new AlertDialog.Builder(getActivity());
        accountDialog.setItems(accountNames,new RDCDepositAccountSelectListener(this,accounts));

        // hide the top image in case it is not to be shown
        if(!RDCSessionData.config.topImageEnabled.toString().trim().equalsIgnoreCase("1")){
            topImageView.setVisibility(LinearLayout.GONE);
        }

        String pinBackup = RDCSessionData.userName;
        String passwordBackup = RDCSessionData.password;

        // setText here also runs afterTextChanged, since the watcher is already attached, so the
        // amount is reformatted before the button check.
        if (amountEdit.getText().toString().length() > 0) {
            String amountText = amountEdit.getText().toString().trim();
            amountEdit.setText(amountText);

            updateContinueButtonState();
        }

        Bundle bundle2 = getArguments();
        // A recapture request opens the camera immediately, on the side given by
        // ReCaptureImageFront or else the side last set.
        if(bundle2.containsKey("RECAPTURE_IMAGE")){
            if(bundle2.getBoolean("RECAPTURE_IMAGE")==true){
                if(bundle2.containsKey("ReCaptureImageFront")){
                    isFrontCheque=bundle2.getBoolean("ReCaptureImageFront");
                }
                openCamera();
            }
        }

        // An image passed in the arguments is resized into the static array for its side and also
        // kept in RDCSessionData, so it is shown again when the view is rebuilt.
        if(bundle2.containsKey("imageData")){
            byte[] imageBytes= bundle2.getByteArray("imageData");
            System.out.println("in imageData");

            if(bundle2.containsKey("CaptureImageFront")){
                System.out.println("in CaptureImageFront::"+bundle2.getBoolean("CaptureImageFront"));
                if(bundle2.getBoolean("CaptureImageFront")){
                    isFrontCheque = true;
                    frontImageBytes=resizeImage(imageBytes);
                    RDCSessionData.frontImage=frontImageBytes;
                }else{
                    isFrontCheque = false;
                    backImageBytes=resizeImage(imageBytes);
                    RDCSessionData.backImage=backImageBytes;
                }
            }
        }

        // The session fields only decide which sides are shown; the bitmaps themselves come from
        // the static arrays.
        if(RDCSessionData.frontImage!=null){
            isFrontCheque = true;
            showChequeImages();
            setChequeTags();
            updateContinueButtonState();

        }

        if(RDCSessionData.backImage!=null){
            isFrontCheque = false;
            showChequeImages();
            setChequeTags();
            updateContinueButtonState();

        }

        // Runs once more so the button is set even when neither image exists yet.
        updateContinueButtonState();

        // Uses the base fragment's theme field, not the AppTheme read from the arguments above.
        helpGuideText.setTextColor(Color.parseColor(theme.textColor));
        helpGuideText.setOnClickListener(new DepositHelpClickListener(this));


        return myView;
    }

    public void onPause() {
        super.onPause();
        Utils.logMessage(false, logTag, "RDCDepositScreen onPause");
        interactive = false;

        // Writing the trimmed text back sets off the watcher, so the amount is reformatted and the
        // continue button rechecked when the screen pauses.
        if (amountEdit.getText().toString().length() > 0) {
            String amountText = amountEdit.getText().toString().trim();
            amountEdit.setText(amountText);

            updateContinueButtonState();
        }
    }

    public void onResume() {
        super.onResume();
        Utils.logMessage(false, logTag, "RDCDepositScreen onResume");

    }

    public void onStop() {
        super.onStop();
        interactive = true;
        Utils.logMessage(false, logTag, "RDCDepositScreen onStop");
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

    }

}
