// Stand-in for firebase-common-ktx's Firebase entry object (no registry serves Firebase): the receiver of the ktx extensions.
package com.google.firebase.ktx

object Firebase
