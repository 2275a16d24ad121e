/*
 * Declares no members of its own; all behaviour comes from PassengerScreens.
 */
package com.zalsaro.heliyatra.scanner

import app.boarding.PassengerScreens

class ScannerGlideModule : PassengerScreens()
