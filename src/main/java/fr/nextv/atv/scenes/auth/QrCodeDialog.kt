package fr.nextv.atv.scenes.auth

import androidx.fragment.app.DialogFragment

/** The dialog that signs in by scanning a QR code. */
class QrCodeDialog : DialogFragment()
