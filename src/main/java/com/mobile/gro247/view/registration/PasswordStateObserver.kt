/*
 * Maps each PasswordConstrains state onto one row of the activity's password requirement list.
 * Each length, uppercase, lowercase, number and special-character state restyles its own row:
 * errors in black with a red cross, successes in green with a check circle. VALID only shows a
 * toast, and any other state changes nothing.
 */
package com.mobile.gro247.view.registration

import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.PasswordConstrains

/**
 * One call restyles one row, so the other rows keep whatever style earlier calls gave them until a
 * later state for their rule arrives.
 */
internal fun EmployeeRegistrationActivity.observePasswordState(state: PasswordConstrains){
    when(state){

        // Rows pair with rules as follows: tv_PR1 length, tv_PR2 uppercase, tv_PR3 lowercase,
        // tv_PR4 number and tv_PR5 special character. Every call looks its row up again with
        // findViewById rather than keeping a reference.
        PasswordConstrains.LENGTH_ERROR->
            applyTextStyle(
                binding.layoutPasswordRequirement.findViewById<TextView>(ViewIds.tv_PR1),
                resources.getColor(R.color.black),
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_redcross_whitebackground,
                    null
                )
            )
        // Each success branch differs from its error twin only in the colour and drawable handed
        // to applyTextStyle; LENGTH_SUCCESS, for example, turns tv_PR1 green and gives it the
        // check circle.
        PasswordConstrains.LENGTH_SUCCESS->applyTextStyle(
            binding.layoutPasswordRequirement.findViewById<TextView>(ViewIds.tv_PR1),
            resources.getColor(R.color.green),
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_check_circle_24,
                null
            )
        )

        PasswordConstrains.UPPERCASE_ERROR->applyTextStyle(
            binding.layoutPasswordRequirement.findViewById<TextView>(ViewIds.tv_PR2),
            resources.getColor(R.color.black),
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_redcross_whitebackground,
                null
            )
        )

        PasswordConstrains.UPPERCASE_SUCCESS->applyTextStyle(
            binding.layoutPasswordRequirement.findViewById<TextView>(ViewIds.tv_PR2),
            resources.getColor(R.color.green),
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_check_circle_24,
                null
            )
        )

        PasswordConstrains.LOWERCASE_ERROR->applyTextStyle(
            binding.layoutPasswordRequirement.findViewById<TextView>(ViewIds.tv_PR3),
            resources.getColor(R.color.black),
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_redcross_whitebackground,
                null
            )
        )

        PasswordConstrains.LOWERCASE_SUCCESS->applyTextStyle(
            binding.layoutPasswordRequirement.findViewById<TextView>(ViewIds.tv_PR3),
            resources.getColor(R.color.green),
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_check_circle_24,
                null
            )
        )

        PasswordConstrains.NUMBER_ERROR->applyTextStyle(
            binding.layoutPasswordRequirement.findViewById<TextView>(ViewIds.tv_PR4),
            resources.getColor(R.color.black),
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_redcross_whitebackground,
                null
            )
        )

        PasswordConstrains.NUMBER_SUCCESS->applyTextStyle(
            binding.layoutPasswordRequirement.findViewById<TextView>(ViewIds.tv_PR4),
            resources.getColor(R.color.green),
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_check_circle_24,
                null
            )
        )

        // The theme passed to getDrawable is null here as in every branch, so the drawable is
        // resolved without the activity's theme attributes.
        PasswordConstrains.SPLCHARACTER_ERROR->applyTextStyle(
            binding.layoutPasswordRequirement.findViewById<TextView>(ViewIds.tv_PR5),
            resources.getColor(R.color.black),
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_redcross_whitebackground,
                null
            )
        )

        PasswordConstrains.SPLCHARACTER_SUCCESS->applyTextStyle(
            binding.layoutPasswordRequirement.findViewById<TextView>(ViewIds.tv_PR5),
            resources.getColor(R.color.green),
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_check_circle_24,
                null
            )
        )

        // VALID leaves all five rows as they are and only shows a short confirmation, whose text
        // is a literal string rather than a string resource.
        PasswordConstrains.VALID ->
            Toast.makeText(this,"Correct Password",Toast.LENGTH_SHORT).show()
        else -> {}
    }

}
