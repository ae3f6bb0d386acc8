/*
 * Acts on the outcome codes that ChallengeAnswerTask posts after a challenge answer. Code 0 moves
 * on to BankLobby with the same arguments. Code 1 shows the server's failure text and, when more
 * attempts are allowed, loads the new question into questionData and shows it again.
 */
package com.obretia.nice.menu.banking;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.utils.Utils;

final class BankingQuestionHandler implements Handler.Callback {
    final BankingQuestion question;

    BankingQuestionHandler(BankingQuestion question2) {
        this.question = question2;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            Bundle arguments = this.question.getArguments();
            this.question.showFragment(new BankLobby(), arguments);
        } else if (msg.what == 1) {
            Utils.showAlert(this.question.getActivity(), (String) this.question.loginData.get("Alert_Error"), (String) this.question.answerData.get("UnsuccessfulMessage"));
            // Only a case-insensitive "true" allows a retry; any other text, or a missing value,
            // ends here after the alert.
            if (Boolean.parseBoolean((String) this.question.answerData.get("AllowFurtherAttempts"))) {
                this.question.questionData.put("ChallengeQuestion", (String) this.question.answerData.get("ChallengeQuestion"));
                this.question.questionData.put("ChallengeQuestionID", (String) this.question.answerData.get("ChallengeQuestionID"));
                this.question.showQuestion();
            }
        }
        // Returning false lets the Handler run its own handleMessage as well.
        return false;
    }
}
