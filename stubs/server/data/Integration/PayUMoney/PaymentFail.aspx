<!-- Stand-in for the school's PayU failure page. -->
<html><head><title>Payment failed</title></head><body>Payment failed.</body></html>
