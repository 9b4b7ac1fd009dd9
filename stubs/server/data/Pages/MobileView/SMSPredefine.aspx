<!-- Stand-in for the school's predefined alert page. -->
<html><head><title>Predefined alerts</title></head><body>Predefined alerts.</body></html>
