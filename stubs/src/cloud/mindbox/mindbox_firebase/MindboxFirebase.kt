// Stand-in for Mindbox's Firebase push provider (cloud.mindbox.mindbox_firebase.MindboxFirebase),
// the push service handed to Mindbox; it sends and receives nothing.
package cloud.mindbox.mindbox_firebase

object MindboxFirebase
