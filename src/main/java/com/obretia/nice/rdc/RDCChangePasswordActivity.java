/*
 * Change-password screen. onCreate binds the username, old, new and confirm password labels and
 * fields, and wires the change button to ChangePasswordClickListener. setCustomTitle sets the
 * action bar title from RDCSessionData.ApiEndpoints, passing "Change Password" as the second
 * argument. The edit fields and handler are package-visible, so other classes in this package can
 * read them.
 */
package com.obretia.nice.rdc;

import android.os.Bundle;
import android.os.Handler;

import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.rdc.auth.RDCSessionData;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.TextView;

public class RDCChangePasswordActivity extends BaseActivity {

    private TextView usernameLabel, oldPasswordLabel, newPasswordLabel, confirmPasswordLabel;
    /**
     * Package-visible and bound in onCreate, so they are null before setContentView has run.
     */
    EditText usernameEdit, oldPasswordEdit, newPasswordEdit, confirmPasswordEdit;
    private Button changeButton;
    /**
     * Created when the activity object is constructed and holds this activity.
     */
    Handler handler = new ChangePasswordHandler(this);

    @Override
    protected final void setCustomTitle() {
        setActionBarTitle(RDCSessionData.ApiEndpoints.changePasswordTitle, "Change Password");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate so it is already in place when the inherited onCreate runs.
        screenName = "rdcchangepassword";

        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.rdcchangepassword);

        usernameLabel = (TextView) findViewById(ViewIds.tvRDCChangePasswordUsername);
        oldPasswordLabel = (TextView) findViewById(ViewIds.tvRDCChangePasswordOldPassword);
        newPasswordLabel = (TextView) findViewById(ViewIds.tvRDCChangePasswordNewPassword);
        confirmPasswordLabel = (TextView) findViewById(ViewIds.tvRDCChangePasswordConfirmNewPassword);

        usernameEdit = (EditText) findViewById(ViewIds.etRDCChangePasswordUsername);
        oldPasswordEdit = (EditText) findViewById(ViewIds.etRDCChangePasswordOldPassword);
        newPasswordEdit = (EditText) findViewById(ViewIds.etRDCChangePasswordNewPassword);
        confirmPasswordEdit = (EditText) findViewById(ViewIds.etRDCChangePasswordConfirmNewPassword);

        changeButton = (Button) findViewById(ViewIds.btnRDCChangePasswordChangePassword);
        // The listener gets this activity, which exposes the package-visible fields above.
        changeButton.setOnClickListener(new ChangePasswordClickListener(this));

    }

}
