<!-- Stand-in for the school's employee search page. -->
<html><head><title>Employee search</title></head><body>Employee search.</body></html>
